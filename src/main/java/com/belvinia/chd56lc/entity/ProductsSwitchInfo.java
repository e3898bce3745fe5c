/*
 * Wraps a list of BidsBean entries, each a serializable record of one order with money, dates,
 * income, days and minmoney kept as strings and an int action code. The outer list is not created
 * here, so getBids() returns null until setBids() runs. The setter stores the given list reference
 * itself, so later changes to that list show through the getter.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;
import java.util.List;

public class ProductsSwitchInfo implements Serializable {

    private static final long serialVersionUID = 6103044265439420410L;
    private List<BidsBean> bids;

    public List<BidsBean> getBids() {
        return bids;
    }

    public void setBids(List<BidsBean> bids) {
        this.bids = bids;
    }

    /**
     * Static nested, so it can be built and serialized without an outer instance; its own
     * serialVersionUID keeps it versioned apart from the wrapper.
     */
    public static class BidsBean implements Serializable{

        private static final long serialVersionUID = 2841966749533572207L;
        private String order_id;
        private String bids_money;
        private String invest_date;
        private String income_amount;
        private String days;
        /**
         * The only numeric field in the row; it reads 0 when never set.
         */
        private int action;
        private String minmoney;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getBids_money() {
            return bids_money;
        }

        public void setBids_money(String bids_money) {
            this.bids_money = bids_money;
        }

        public String getInvest_date() {
            return invest_date;
        }

        public void setInvest_date(String invest_date) {
            this.invest_date = invest_date;
        }

        public String getIncome_amount() {
            return income_amount;
        }

        public void setIncome_amount(String income_amount) {
            this.income_amount = income_amount;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public String getMinmoney() {
            return minmoney;
        }

        public void setMinmoney(String minmoney) {
            this.minmoney = minmoney;
        }
    }
}
