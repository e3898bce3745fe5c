/*
 * Same two fields as GetProductDataInfo, an int bids_id and a String bids_name, but this class is
 * not Serializable.
 */
package com.belvinia.chd56lc.entity;

public class GetProductInfoData {
    private int bids_id;
    private String bids_name;

    public String getBids_name() {
        return bids_name;
    }

    public void setBids_name(String bids_name) {
        this.bids_name = bids_name;
    }

    public int getBids_id() {
        return bids_id;
    }

    public void setBids_id(int bids_id) {
        this.bids_id = bids_id;
    }
}
