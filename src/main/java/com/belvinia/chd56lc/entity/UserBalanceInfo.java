package com.belvinia.chd56lc.entity;

/**
 * Data of user/accountbalance (the balance in data) and of bids/buy (the new order id in
 * orderid, passed on to PaymentActivity).
 */
public class UserBalanceInfo {

    /**
     * Account balance; screens show it and parse it as a number.
     */
    private String data;
    /**
     * Set by bids/buy; the balance reply is read from data instead.
     */
    private String orderid;

    public String getData() {
        return data;
    }

    public String getOrderid() {
        return orderid;
    }
}
