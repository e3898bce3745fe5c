/*
 * Holds a reward summary: a total as a string, a list of months typed as IncomeStatementYmInfo,
 * and a list of per-entry reward rows.
 */
package com.belvinia.chd56lc.entity;

import java.util.ArrayList;
import java.util.List;

public class PlannerCollegeRewardsInfo {

    /**
     * A string, separate from the per-row double brokerage values; nothing here sums the rows into
     * it.
     */
    private String total_brokerage;
    private List<IncomeStatementYmInfo> orderym = new ArrayList<IncomeStatementYmInfo>();// 统计月份信息
    /**
     * Both lists start empty, so their getters return non-null until a setter is given null; the
     * setters keep the caller's reference.
     */
    private List<PlannerCollegeRewaresBean> income_list = new ArrayList<>();

    public String getTotalBrokerage() {
        return total_brokerage;
    }

    public void setTotalBrokerage(String total_brokerage) {
        this.total_brokerage = total_brokerage;
    }

    public List<IncomeStatementYmInfo> getOrderym() {
        return orderym;
    }

    public void setOrderym(List<IncomeStatementYmInfo> orderym) {
        this.orderym = orderym;
    }

    public List<PlannerCollegeRewaresBean> getIncomeList() {
        return income_list;
    }

    public void setIncomeList(List<PlannerCollegeRewaresBean> income_list) {
        this.income_list = income_list;
    }

    /**
     * A non-static inner class, so each row holds a reference to an enclosing
     * PlannerCollegeRewardsInfo and needs one to be created.
     */
    public class PlannerCollegeRewaresBean {

        /**
         * Double amounts, so a value such as 0.1 is held in binary floating point and may not be
         * exact.
         */
        private double brokerage;
        private double daily_average;
        private int dispatchstatus;
        private String date;
        private String description;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String discription) {
            this.description = discription;
        }

        public double getBrokerage() {
            return brokerage;
        }

        public void setBrokerage(double bank_authstatus) {
            this.brokerage = bank_authstatus;
        }

        public double getDailyAverage() {
            return daily_average;
        }

        public void setDailyAverage(double daily_average) {
            this.daily_average = daily_average;
        }

        public int getDispatchstatus() {
            return dispatchstatus;
        }

        public void setDispatchstatus(int dispatchstatus) {
            this.dispatchstatus = dispatchstatus;
        }
    }
}
