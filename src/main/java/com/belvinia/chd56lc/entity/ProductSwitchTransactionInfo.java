/*
 * Holds one product switch transaction as a serializable bean: a nested bids detail object, an int
 * reinvest flag, an amount kept as a double, income and pay type as text, and a second nested
 * transfer object. Only the two nested objects get default values.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class ProductSwitchTransactionInfo implements Serializable {
    private static final long serialVersionUID = 4957776081884726153L;
    /**
     * Both nested objects are created here, so getBids() and getBids_2() return non-null unless a
     * setter is given null.
     */
    private ProductBidsDetailInfo bids = new ProductBidsDetailInfo();
    private int is_reinvest;
    private double bidsmoney;
    private String income;
    private String paytype;
    private ProductTransferInfo bids_2 = new ProductTransferInfo();

    public ProductBidsDetailInfo getBids() {
        return bids;
    }

    public void setBids(ProductBidsDetailInfo bids) {
        this.bids = bids;
    }

    public int getIs_reinvest() {
        return is_reinvest;
    }

    public void setIs_reinvest(int is_reinvest) {
        this.is_reinvest = is_reinvest;
    }


    public double getBidsmoney() {
        return bidsmoney;
    }

    public void setBidsmoney(double bidsmoney) {
        this.bidsmoney = bidsmoney;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public ProductTransferInfo getBids_2() {
        return bids_2;
    }

    public void setBids_2(ProductTransferInfo bids_2) {
        this.bids_2 = bids_2;
    }
}
