package com.belvinia.chd56lc.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of user/periodOrderIncome (HttpParse.periodOrderIncomeInfo): the income one period
 * order has earned so far, as a total plus one row per accounting day. The list starts empty, so
 * a response without "list" reads as no rows rather than null.
 */
public class PeriodOrderIncomeInfo {

    /**
     * Running total as text. When set, the screen shows it in place of the order's history_income.
     */
    private String total_income;    //累计收益
    /**
     * EarningsDetailActivity still checks getList() for null before iterating.
     */
    private List<IncomeItem> list = new ArrayList<>();

    public String getTotal_income() {
        return total_income;
    }

    public List<IncomeItem> getList() {
        return list;
    }

    /**
     * One income record: the day it was booked (yyyy-mm-dd text) and its amount.
     */
    public static class IncomeItem {
        private String yearmonthday;
        private String incomeamount;

        /**
         * yyyy-mm-dd text as sent, with no parsing or reformatting here.
         */
        public String getYearmonthday() {
            return yearmonthday;
        }

        public String getIncomeamount() {
            return incomeamount;
        }
    }
}
