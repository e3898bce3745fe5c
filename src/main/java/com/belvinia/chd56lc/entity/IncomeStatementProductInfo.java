package com.belvinia.chd56lc.entity;

/**
 * Product filter entry of the income statement (array "products" of user/income_list):
 * product id and name. IncomeStatementFragment also builds an "all products" entry with an empty id.
 */
public class IncomeStatementProductInfo {

    private String product_id;
    private String name;

    public String getProduct_id() {
        return product_id;
    }

    /**
     * Settable so the all-products entry can be built on the device with an empty id.
     */
    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
