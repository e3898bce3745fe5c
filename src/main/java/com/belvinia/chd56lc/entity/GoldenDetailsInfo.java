/*
 * Holds an id, a bid id, a bid name and a year rate, all as Strings with direct accessors.
 */
package com.belvinia.chd56lc.entity;

public class GoldenDetailsInfo {
    /**
     * id and bids_id are separate fields; setting one leaves the other as it was.
     */
    private String id;
    private String bids_name;
    private String bids_id;
    private String yearrate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBids_name() {
        return bids_name;
    }

    public void setBids_name(String bids_name) {
        this.bids_name = bids_name;
    }

    public String getBids_id() {
        return bids_id;
    }

    public void setBids_id(String bids_id) {
        this.bids_id = bids_id;
    }

    public String getYearrate() {
        return yearrate;
    }

    public void setYearrate(String yearrate) {
        this.yearrate = yearrate;
    }
}
