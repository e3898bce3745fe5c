package com.belvinia.chd56lc.entity;

/**
 * Carrier company filter entry of Transport/select_list (array "company"): id and name.
 * WaybillRecordActivity adds an entry with id 0 for all companies.
 */
public class WaybillCompay {

    /**
     * A string id; "0" marks the all-companies entry added by WaybillRecordActivity.
     */
    private String company_id;
    private String company_name;

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }
}
