/*
 * Serializable pair of an int bids_id and a String bids_name. bids_id is an int here, while
 * several other entities keep it as a String.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class GetProductDataInfo implements Serializable {
    private static final long serialVersionUID = -5143095745983551927L;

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
