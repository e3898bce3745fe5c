/*
 * Holds a company id, bid id, bid name and year rate as Strings. It shares the bids_id, bids_name
 * and yearrate fields with GoldenDetailsInfo, but has bids_company_id in place of id.
 */
package com.belvinia.chd56lc.entity;

public class GoldenInvestDataInfo {
    private String bids_company_id;
    private String bids_name;
    private String bids_id;
    /**
     * Kept as text, so parse it before comparing rates numerically.
     */
    private String yearrate;

    public String getBids_company_id() {
        return bids_company_id;
    }

    public void setBids_company_id(String bids_company_id) {
        this.bids_company_id = bids_company_id;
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
