/*
 * Combines a golen String with a GoldenDetailsInfo and a GoldenAllaccountDataInfo. The two objects
 * start non-null, but the setters store whatever reference they receive, null included.
 */
package com.belvinia.chd56lc.entity;

public class GoldenDetailsDataInfo {

    /**
     * Unlike the other two fields, golen starts null.
     */
    private String golen;
    private GoldenDetailsInfo bids = new GoldenDetailsInfo();
    private GoldenAllaccountDataInfo allaccount = new GoldenAllaccountDataInfo();

    public String getGolen() {
        return golen;
    }

    public void setGolen(String golen) {
        this.golen = golen;
    }

    public GoldenDetailsInfo getBids() {
        return bids;
    }

    public void setBids(GoldenDetailsInfo bids) {
        this.bids = bids;
    }

    public GoldenAllaccountDataInfo getAllaccount() {
        return allaccount;
    }

    public void setAllaccount(GoldenAllaccountDataInfo allaccount) {
        this.allaccount = allaccount;
    }
}
