/*
 * Holds a result made of an int, a long order id and three strings, with plain accessors. It does
 * not implement Serializable.
 */
package com.belvinia.chd56lc.entity;

public class TransferToAccount {

    private int data;
    /**
     * A long, so ids beyond the int range fit; it is 0 when never set.
     */
    private long orderid;

    private String qrcode;
    private String transid;

    /**
     * A String rather than a boolean, so any text is accepted, and null means it is unset.
     */
    private String is_audit;

    public String getIs_audit() {
        return is_audit;
    }

    public void setIs_audit(String is_audit) {
        this.is_audit = is_audit;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }


    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getTransid() {
        return transid;
    }

    public void setTransid(String transid) {
        this.transid = transid;
    }

    public long getOrderid() {
        return orderid;
    }

    public void setOrderid(long orderid) {
        this.orderid = orderid;
    }
}
