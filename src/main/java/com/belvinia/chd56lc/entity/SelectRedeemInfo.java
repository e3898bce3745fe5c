/*
 * Bundles one BidsBean summary with a list of ListBean rows, both nested serializable classes
 * whose values are all strings. The summary gives a product's id, name, year rate, repay ways and
 * two income figures. Each row repeats a bids id and adds an order id, amount, date range, day
 * count, reinvest flag and rate-raise details. Both top-level fields start null, so getBids() and
 * getList() return null until their setters run, and the setters keep the passed references as
 * given.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;
import java.util.List;

public class SelectRedeemInfo implements Serializable {

    private static final long serialVersionUID = 813166925253628589L;
    /**
     * Null until setBids() is called; unlike ProductSwitchTransactionInfo, no default instance is
     * created.
     */
    private BidsBean bids;
    /**
     * Holds the caller's list object itself, so later changes to that list show through getList().
     */
    private List<ListBean> list;

    public BidsBean getBids() {
        return bids;
    }

    public void setBids(BidsBean bids) {
        this.bids = bids;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so instances exist without a SelectRedeemInfo; it carries its own
     * serialVersionUID.
     */
    public static class BidsBean  implements Serializable {
        private static final long serialVersionUID = -7977767104206219930L;

        /**
         * Compare this with ListBean.bids_id when relating rows to the summary. Both are plain
         * strings, so matching by equals treats "7" and "07" as different ids.
         */
        private String bids_id;
        private String bids_name;
        /**
         * Rate kept as text; parse it before comparing or computing with it.
         */
        private String yearrate;
        private String repay_ways;
        private String allincome;
        private String incomeamount;

        public String getBids_id() {
            return bids_id;
        }

        public void setBids_id(String bids_id) {
            this.bids_id = bids_id;
        }

        public String getBids_name() {
            return bids_name;
        }

        public void setBids_name(String bids_name) {
            this.bids_name = bids_name;
        }

        public String getYearrate() {
            return yearrate;
        }

        public void setYearrate(String yearrate) {
            this.yearrate = yearrate;
        }

        public String getRepay_ways() {
            return repay_ways;
        }

        public void setRepay_ways(String repay_ways) {
            this.repay_ways = repay_ways;
        }

        public String getAllincome() {
            return allincome;
        }

        public void setAllincome(String allincome) {
            this.allincome = allincome;
        }

        public String getIncomeamount() {
            return incomeamount;
        }

        public void setIncomeamount(String incomeamount) {
            this.incomeamount = incomeamount;
        }
    }

    /**
     * One row of the list; every field is a string that defaults to null, including days and
     * is_reinvest, which SmartMatchingInfo and ProductSwitchTransactionInfo hold as ints.
     */
    public static class ListBean  implements Serializable {
        private static final long serialVersionUID = 1540655790689820869L;

        /**
         * Amount as text; convert it with a decimal parser before summing rows, since adding
         * strings with + joins them, so "100" + "50" gives "10050".
         */
        private String bidsmoney;
        private String yearrate;
        private String validfromdate;
        private String validtodate;
        private String days;
        /**
         * A string here, so checking it against a numeric flag needs parsing: "1" only equals the
         * int 1 after Integer.parseInt.
         */
        private String is_reinvest;
        private String limittime;
        private String bids_company_id;
        private String recordtime;
        /**
         * if_rate, discountvalue and raiseratedays are independent strings; nothing in this class
         * ties them together or checks them against each other.
         */
        private String if_rate;
        private String discountvalue;
        private String raiseratedays;
        private String order_id;
        private String history_income;
        private String bc_name;
        private String bids_id;

        public String getBids_id() {
            return bids_id;
        }

        public void setBids_id(String bids_id) {
            this.bids_id = bids_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getYearrate() {
            return yearrate;
        }

        public void setYearrate(String yearrate) {
            this.yearrate = yearrate;
        }

        public String getBidsmoney() {
            return bidsmoney;
        }

        public void setBidsmoney(String bidsmoney) {
            this.bidsmoney = bidsmoney;
        }

        public String getValidfromdate() {
            return validfromdate;
        }

        public void setValidfromdate(String validfromdate) {
            this.validfromdate = validfromdate;
        }

        public String getValidtodate() {
            return validtodate;
        }

        public void setValidtodate(String validtodate) {
            this.validtodate = validtodate;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getIs_reinvest() {
            return is_reinvest;
        }

        public void setIs_reinvest(String is_reinvest) {
            this.is_reinvest = is_reinvest;
        }

        public String getLimittime() {
            return limittime;
        }

        public void setLimittime(String limittime) {
            this.limittime = limittime;
        }

        public String getBids_company_id() {
            return bids_company_id;
        }

        public void setBids_company_id(String bids_company_id) {
            this.bids_company_id = bids_company_id;
        }

        public String getRecordtime() {
            return recordtime;
        }

        public void setRecordtime(String recordtime) {
            this.recordtime = recordtime;
        }

        public String getIf_rate() {
            return if_rate;
        }

        public void setIf_rate(String if_rate) {
            this.if_rate = if_rate;
        }

        public String getDiscountvalue() {
            return discountvalue;
        }

        public void setDiscountvalue(String discountvalue) {
            this.discountvalue = discountvalue;
        }

        public String getRaiseratedays() {
            return raiseratedays;
        }

        public void setRaiseratedays(String raiseratedays) {
            this.raiseratedays = raiseratedays;
        }

        public String getHistory_income() {
            return history_income;
        }

        public void setHistory_income(String history_income) {
            this.history_income = history_income;
        }

        public String getBc_name() {
            return bc_name;
        }

        public void setBc_name(String bc_name) {
            this.bc_name = bc_name;
        }
    }
}
