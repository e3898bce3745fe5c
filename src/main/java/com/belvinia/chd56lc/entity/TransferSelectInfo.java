/*
 * Holds a list of bid summaries with an amount and an order id, all kept as strings. The list
 * getter returns the stored list itself, so changes made through it affect this object.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;
import java.util.List;

public class TransferSelectInfo implements Serializable {
    /**
     * Its elements are the nested BidsBean, a different class from TestInfo.BidsBean despite the
     * shared simple name, so imports must pick the right one.
     */
    private List<BidsBean> bids;

    private String bids_money;
    private static final long serialVersionUID = 4421127902521025761L;

    private String order_id;

    public String getBids_money() {
        return bids_money;
    }

    public void setBids_money(String bids_money) {
        this.bids_money = bids_money;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public List<BidsBean> getBids() {
        return bids;
    }

    public void setBids(List<BidsBean> bids) {
        this.bids = bids;
    }

    /**
     * Declares no serialVersionUID, so the JVM derives one from the class structure. Any change to
     * its fields alters that value and stops earlier serialized data from being read.
     */
    public static class BidsBean implements Serializable {
        private String bids_name;
        private String bids_id;
        private String yearrate;
        private String limit_time;

        public String getBids_name() {
            return bids_name;
        }

        public void setBids_name(String bids_name) {
            this.bids_name = bids_name;
        }

        public String getBids_id() {
            return bids_id;
        }

        public void setBids_id(String bids_id) {
            this.bids_id = bids_id;
        }

        public String getYearrate() {
            return yearrate;
        }

        public void setYearrate(String yearrate) {
            this.yearrate = yearrate;
        }

        public String getLimit_time() {
            return limit_time;
        }

        public void setLimit_time(String limit_time) {
            this.limit_time = limit_time;
        }
    }
}
