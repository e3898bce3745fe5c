/*
 * Holds a bid's id, name, amount, income amount and year rate, all as Strings passed through
 * unchanged by plain accessors, in a serializable form.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class DMYBidsProfitInfo implements Serializable {
    /**
     * Fixed serialization id; changing it makes previously serialized instances unreadable by this
     * class.
     */
    private static final long serialVersionUID = -9211233980438699611L;

    private String bids_id;
    /**
     * Amounts stay as text, so summing incomeamount across records means parsing each one first.
     */
    private String incomeamount;
    private String yearrate;
    private String bidsamount;
    private String bids_name;

    public String getBidsamount() {
        return bidsamount;
    }

    public void setBidsamount(String bidsamount) {
        this.bidsamount = bidsamount;
    }

    public String getBids_id() {
        return bids_id;
    }

    public void setBids_id(String bids_id) {
        this.bids_id = bids_id;
    }

    public String getIncomeamount() {
        return incomeamount;
    }

    public void setIncomeamount(String incomeamount) {
        this.incomeamount = incomeamount;
    }

    public String getBids_name() {
        return bids_name;
    }

    public void setBids_name(String bids_name) {
        this.bids_name = bids_name;
    }

    public String getYearrate() {
        return yearrate;
    }
    public void setYearrate(String yearrate) {
        this.yearrate = yearrate;
    }
}
