/*
 * Holds a dispatch money amount, a year rate and a valid-to date as Strings, plus an int status,
 * each read and written directly.
 */
package com.belvinia.chd56lc.entity;

public class GoldenDeatailInfo {
    private String dispatchmoney;
    private String yearrate;
    private String validtodate;
    /**
     * An unset status reads 0, so 0 alone cannot show whether a status was ever assigned.
     */
    private int status;

    public String getDispatchmoney() {
        return dispatchmoney;
    }

    public void setDispatchmoney(String dispatchmoney) {
        this.dispatchmoney = dispatchmoney;
    }

    public String getYearrate() {
        return yearrate;
    }

    public void setYearrate(String yearrate) {
        this.yearrate = yearrate;
    }

    public String getValidtodate() {
        return validtodate;
    }

    public void setValidtodate(String validtodate) {
        this.validtodate = validtodate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
