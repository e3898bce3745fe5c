package com.belvinia.chd56lc.entity;

/**
 * One waybill of Transport/index (array "transport_list"): order id, carrier company,
 * payment and time. WaybillAdapter claims it through Transport/receive with the order id.
 */
public class TranSportListData {

    /**
     * The key sent to Transport/receive to claim this waybill.
     */
    private String order_id;
    private String company_name;
    /**
     * Payment as the server's text, not parsed here.
     */
    private String paymoney;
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
