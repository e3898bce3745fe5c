/*
 * Groups a text total, two lists and a list of nested ListBean rows into one serializable object.
 * Getters return the list objects themselves, so adding to or removing from a returned list
 * changes this object's contents. The total is not computed from the rows, and nothing here keeps
 * the two in agreement. Serializing an instance also needs each list and each of its elements to
 * be serializable at runtime; otherwise writing it fails with NotSerializableException.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;
import java.util.List;

public class TransferDetailsInfo implements Serializable {

    /**
     * A text total that is stored as given, not summed from the rows' redeem_amount values.
     */
    private String total_redeemamount;
    private List<TransferDetailsProdoctInfo> products;
    /**
     * Holds one TransferDetailsYmInfo per entry; it stays null until setYm is called.
     */
    private List<TransferDetailsYmInfo> ym;
    private List<ListBean> list;

    /**
     * Placed after the instance fields. Its position does not matter, only its value, which must
     * stay unchanged so that older serialized data can still be read.
     */
    private static final long serialVersionUID = -8822738980936870104L;

    public String getTotal_redeemamount() {
        return total_redeemamount;
    }

    public void setTotal_redeemamount(String total_redeemamount) {
        this.total_redeemamount = total_redeemamount;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<TransferDetailsProdoctInfo> getProducts() {
        return products;
    }

    public void setProducts(List<TransferDetailsProdoctInfo> products) {
        this.products = products;
    }

    public List<TransferDetailsYmInfo> getYm() {
        return ym;
    }

    public void setYm(List<TransferDetailsYmInfo> ym) {
        this.ym = ym;
    }


    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the detail list. It is static and Serializable so that it can be written as an
     * element of list, and its own serialVersionUID governs its compatibility separately from the
     * outer class.
     */
    public static class ListBean implements Serializable {

        private static final long serialVersionUID = 7008103201970646600L;

        /**
         * An int here, whereas TransferSelectInfo.BidsBean keeps bids_id as a String.
         */
        private int bids_id;

        private String invest_date;

        private String bids_name;
        //投资金额
        private String bidsmoney;

        /**
         * redeem_date and invest_date are plain text, and no ordering between them is checked.
         */
        private String redeem_date;
        private String redeem_amount;
        private String income_amount;
        /**
         * An int flag that is 0 when unset.
         */
        private int is_group;
        /**
         * There are two rate fields, yearrate and year_rate, each with its own accessors; setting
         * one leaves the other unchanged.
         */
        private String yearrate;
        private String wxshop_id;
        private String wxuser_id;

        /**
         * year, month and day are separate strings and are not derived from invest_date or
         * redeem_date.
         */
        private String year;
        private String month;
        private String day;

        private String lastmonth;

        private String year_rate;

        public String getInvest_date() {
            return invest_date;
        }

        public void setInvest_date(String invest_date) {
            this.invest_date = invest_date;
        }


        public String getLastmonth() {
            return lastmonth;
        }

        public void setLastmonth(String lastmonth) {
            this.lastmonth = lastmonth;
        }

        public String getWxshop_id() {
            return wxshop_id;
        }

        public void setWxshop_id(String wxshop_id) {
            this.wxshop_id = wxshop_id;
        }

        public String getYearrate() {
            return yearrate;
        }

        public void setYearrate(String yearrate) {
            this.yearrate = yearrate;
        }

        public String getWxuser_id() {
            return wxuser_id;
        }

        public void setWxuser_id(String wxuser_id) {
            this.wxuser_id = wxuser_id;
        }


        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public int getBids_id() {
            return bids_id;
        }

        public void setBids_id(int bids_id) {
            this.bids_id = bids_id;
        }

        public String getBids_name() {
            return bids_name;
        }

        public void setBids_name(String bids_name) {
            this.bids_name = bids_name;
        }

        public String getBidsmoney() {
            return bidsmoney;
        }

        public void setBidsmoney(String bidsmoney) {
            this.bidsmoney = bidsmoney;
        }

        public String getRedeem_amount() {
            return redeem_amount;
        }

        public void setRedeem_amount(String redeem_amount) {
            this.redeem_amount = redeem_amount;
        }

        public String getIncome_amount() {
            return income_amount;
        }

        public void setIncome_amount(String income_amount) {
            this.income_amount = income_amount;
        }

        public String getRedeem_date() {
            return redeem_date;
        }

        public void setRedeem_date(String redeem_date) {
            this.redeem_date = redeem_date;
        }

        public int getIs_group() {
            return is_group;
        }

        public void setIs_group(int is_group) {
            this.is_group = is_group;
        }

        /**
         * Accessor pair for year_rate, distinct from getYearrate above.
         */
        public String getYear_rate() {
            return year_rate;
        }

        public void setYear_rate(String year_rate) {
            this.year_rate = year_rate;
        }
    }

}
