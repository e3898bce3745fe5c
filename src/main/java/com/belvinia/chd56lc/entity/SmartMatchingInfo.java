/*
 * Wraps a list of ListBean rows. Each row is a serializable record of one entry with names and
 * ids, income as a double, rate, amount and date range as strings, and int fields for days, two
 * redeem statuses and a debt id. The outer list starts null, and setList() keeps the passed
 * reference. The int and double fields read 0 on a row that was built but never set, so a stored 0
 * cannot be told apart from an unset value.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;
import java.util.List;

public class SmartMatchingInfo implements Serializable{

    private static final long serialVersionUID = -8302783739504272239L;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested and serializable on its own, with a separate serialVersionUID.
     */
    public static class ListBean implements Serializable{

        private static final long serialVersionUID = -8801447135539416490L;
        private String bcid;
        private String bc_name;
        private String order_id;
        /**
         * Income is a double while bidsmoney and yearrate are strings, so arithmetic between them
         * needs parsing first, e.g. Double.parseDouble("100.5") before adding to income.
         */
        private double income;
        private String yearrate;
        private String bidsmoney;
        private String validfromdate;
        private String validtodate;
        private int days;
        /**
         * The two status codes are stored separately; setting one does not change the other.
         */
        private int redeem_status;
        private int redeem_notice_status;
        /**
         * Debt id is an int, unlike the string bcid and order_id, so ids above Integer.MAX_VALUE
         * cannot be held here.
         */
        private int debt_id;

        public int getDebt_id() {
            return debt_id;
        }

        public void setDebt_id(int debt_id) {
            this.debt_id = debt_id;
        }

        public String getBcid() {
            return bcid;
        }

        public void setBcid(String bcid) {
            this.bcid = bcid;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getBc_name() {
            return bc_name;
        }

        public void setBc_name(String bc_name) {
            this.bc_name = bc_name;
        }

        public String getValidfromdate() {
            return validfromdate;
        }

        public void setValidfromdate(String validfromdate) {
            this.validfromdate = validfromdate;
        }

        public int getRedeem_status() {
            return redeem_status;
        }

        public void setRedeem_status(int redeem_status) {
            this.redeem_status = redeem_status;
        }

        public int getRedeem_notice_status() {
            return redeem_notice_status;
        }

        public void setRedeem_notice_status(int redeem_notice_status) {
            this.redeem_notice_status = redeem_notice_status;
        }

        public double getIncome() {
            return income;
        }

        public void setIncome(double income) {
            this.income = income;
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

        public String getValidtodate() {
            return validtodate;
        }

        public void setValidtodate(String validtodate) {
            this.validtodate = validtodate;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

    }
}
