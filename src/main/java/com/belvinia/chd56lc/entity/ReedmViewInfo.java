/*
 * Serializable view data for a redemption: money, year rate and an investment date range, all
 * strings that start null. It declares no serialVersionUID, so the JVM derives one from the class
 * shape, and changing the fields changes that identifier.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class ReedmViewInfo implements Serializable {
    private String redeemMoney;
    private String yearrate;
    private String investfromdate;
    private String investtodate;

    public String getRedeemMoney() {
        return redeemMoney;
    }

    public void setRedeemMoney(String redeemMoney) {
        this.redeemMoney = redeemMoney;
    }

    public String getYearrate() {
        return yearrate;
    }

    public void setYearrate(String yearrate) {
        this.yearrate = yearrate;
    }

    public String getInvestfromdate() {
        return investfromdate;
    }

    public void setInvestfromdate(String investfromdate) {
        this.investfromdate = investfromdate;
    }

    public String getInvesttodate() {
        return investtodate;
    }

    public void setInvesttodate(String investtodate) {
        this.investtodate = investtodate;
    }
}
