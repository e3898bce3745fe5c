package com.belvinia.chd56lc.entity;

/**
 * One income record in detail (user/income_detail, key "detailData"): product name, rate,
 * invested money, the day as yyyymmdd and the income amount.
 */
public class IncomeDetailDataInfo {

    /**
     * Product name; IncomeStatementDetailActivity picks the icon and wording by it.
     */
    private String name;
    /**
     * Annual rate, invested money and income amount all stay as the server's text.
     */
    private String yearrate;
    private String money;
    /**
     * Day of the income as yyyymmdd; shown as yyyy-mm-dd when at least 8 characters long.
     */
    private String yearmonthday;
    private String incomeamount;

    public String getName() {
        return name;
    }

    public String getYearrate() {
        return yearrate;
    }

    public String getMoney() {
        return money;
    }

    /**
     * Raw yyyymmdd text; the dashes are added by the display, not here.
     */
    public String getYearmonthday() {
        return yearmonthday;
    }

    public String getIncomeamount() {
        return incomeamount;
    }
}
