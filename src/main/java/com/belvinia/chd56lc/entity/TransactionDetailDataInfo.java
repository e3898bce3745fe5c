/*
 * Holds one transaction line as strings plus one int flag, with plain accessors and Java
 * serialization support. Unlike TransactionDetailInfo, operation_type is a String here, so values
 * move between the two classes only with a conversion.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class TransactionDetailDataInfo implements Serializable {

    /**
     * Fixed identifier used by Java serialization. Changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -3307114657227542073L;
    private String id;
    private String bids_name;
    private String operation_type;
    private String trademoney;
    private String recorddate;
    private String order_month;
    /**
     * order_month and ym are independent strings, and neither is derived from recorddate.
     */
    private String ym;
    /**
     * An int flag that reads 0 when never set, the same as an explicit 0.
     */
    private int is_transaction_detail;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBids_name() {
        return bids_name;
    }

    public void setBids_name(String bids_name) {
        this.bids_name = bids_name;
    }

    public String getOperation_type() {
        return operation_type;
    }

    public void setOperation_type(String operation_type) {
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

    public String getOrder_month() {
        return order_month;
    }

    public void setOrder_month(String order_month) {
        this.order_month = order_month;
    }

    public String getYm() {
        return ym;
    }

    public void setYm(String ym) {
        this.ym = ym;
    }

    public int getIs_transaction_detail() {
        return is_transaction_detail;
    }

    public void setIs_transaction_detail(int is_transaction_detail) {
        this.is_transaction_detail = is_transaction_detail;
    }
}
