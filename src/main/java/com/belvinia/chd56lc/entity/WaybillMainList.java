package com.belvinia.chd56lc.entity;

/**
 * One waybill record of Transport/main_list (array "list"): order id, carrier company,
 * payment and time (yyyy-mm-dd...).
 */
public class WaybillMainList {

    /**
     * Identifies the record; WaybillRecordActivity drops repeated ids when pages overlap.
     */
    private String order_id;
    private String company_name;
    /**
     * Payment text, not parsed here.
     */
    private String paymoney;
    /**
     * Text that starts with yyyy-mm-dd; any longer tail is kept as sent.
     */
    private String recordtime;

    public String getOrder_id() {
        return order_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getPaymoney() {
        return paymoney;
    }

    public String getRecordtime() {
        return recordtime;
    }
}
