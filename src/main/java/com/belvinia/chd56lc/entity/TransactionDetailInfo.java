/*
 * A serializable record of one transaction. Amounts and dates are stored as text, while operation
 * type, account status and pay type are stored as int codes; the accessors store and return values
 * unchanged.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class TransactionDetailInfo implements Serializable {

    /**
     * Changing this value makes earlier serialized instances unreadable, because deserialization
     * compares it with the stored one.
     */
    private static final long serialVersionUID = -3720678123229298450L;
    private String bids_name;
    /**
     * An int here but a String in TransactionDetailDataInfo, so the two cannot share values
     * without conversion. It is 0 when unset.
     */
    private int operation_type;
    private String trademoney;
    private String recorddate;
    private String accounttime;
    /**
     * accountstatus and paytype are ints that default to 0, so an unset field cannot be told apart
     * from an explicit 0.
     */
    private int accountstatus;
    private int paytype;
    private String bank_account;//银行账号

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public String getBids_name() {
        return bids_name;
    }

    public void setBids_name(String bids_name) {
        this.bids_name = bids_name;
    }

    public int getOperation_type() {
        return operation_type;
    }

    public void setOperation_type(int operation_type) {
        this.operation_type = operation_type;
    }

    public String getTrademoney() {
        return trademoney;
    }

    public void setTrademoney(String trademoney) {
        this.trademoney = trademoney;
    }

    public String getRecorddate() {
        return recorddate;
    }

    public void setRecorddate(String recorddate) {
        this.recorddate = recorddate;
    }

    public String getAccounttime() {
        return accounttime;
    }

    public void setAccounttime(String accounttime) {
        this.accounttime = accounttime;
    }

    public int getAccountstatus() {
        return accountstatus;
    }

    public void setAccountstatus(int accountstatus) {
        this.accountstatus = accountstatus;
    }
}
