package com.belvinia.chd56lc.entity;

/**
 * Month filter entry (array "orderym" of user/income_list and user/bonus_details): the month
 * key sent back to the server (order_month) and its display text (ym).
 */
public class IncomeStatementYmInfo {

    private String ym;
    /**
     * The value sent back as the month filter; ym is display text only.
     */
    private String order_month;

    public String getYm() {
        return ym;
    }

    public void setYm(String ym) {
        this.ym = ym;
    }

    public String getOrder_month() {
        return order_month;
    }

    public void setOrder_month(String order_month) {
        this.order_month = order_month;
    }
}
