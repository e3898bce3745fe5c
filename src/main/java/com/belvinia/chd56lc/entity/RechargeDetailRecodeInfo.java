/*
 * Serializable record of one account change entry, with time, operation type, record date, changed
 * amount and status all held as strings. Every field starts null and changes only through its
 * setter, so callers must handle null and non-numeric text before parsing the amount or dates.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class RechargeDetailRecodeInfo implements Serializable {

    private static final long serialVersionUID = 6689174688878395463L;
    private String accounttime;
    private String operation_type;
    private String recorddate;
    /**
     * Amount kept as text; parse it before doing arithmetic.
     */
    private String changemoney;
    private String status;

    public String getAccounttime() {
        return accounttime;
    }

    public void setAccounttime(String accounttime) {
        this.accounttime = accounttime;
    }

    public String getOperation_type() {
        return operation_type;
    }

    public void setOperation_type(String operation_type) {
        this.operation_type = operation_type;
    }

    public String getRecorddate() {
        return recorddate;
    }

    public void setRecorddate(String recorddate) {
        this.recorddate = recorddate;
    }

    public String getChangemoney() {
        return changemoney;
    }

    public void setChangemoney(String changemoney) {
        this.changemoney = changemoney;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
