/*
 * Carries one order's reinvestment data as plain mutable fields, read and written through getters
 * and setters. Every value except the first-reinvest flag is kept as a String, so rates, days and
 * dates arrive here unparsed and callers must convert and validate them.
 */
package com.belvinia.chd56lc.entity;

public class productRecastInfo {

    private String order_id;
    private String yearrate;//应得收益
    private String re_changerate;
    private String totol_rate;//年收益率

    /**
     * The only numeric field; the String is_reinvest below is separate, and nothing here keeps the
     * two consistent.
     */
    private int if_first_reinvest;

    /**
     * No format is enforced on these text fields; null or empty strings are stored and returned
     * exactly as given.
     */
    private String days;//投资周期
    private String validtodate;//可投资日期
    private String limittime; //当前投资日期
    private String is_reinvest;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public int getIf_first_reinvest() {
            return if_first_reinvest;
        }

        public void setIf_first_reinvest(int if_first_reinvest) {
            this.if_first_reinvest = if_first_reinvest;
        }

        public String getRe_changerate() {
            return re_changerate;
        }

        public void setRe_changerate(String re_changerate) {
            this.re_changerate = re_changerate;
        }

        public String getYearrate() {
            return yearrate;
        }

        public void setYearrate(String yearrate) {
            this.yearrate = yearrate;
        }

        public String getTotol_rate() {
            return totol_rate;
        }

        public void setTotol_rate(String totol_rate) {
            this.totol_rate = totol_rate;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getValidtodate() {
            return validtodate;
        }

        public void setValidtodate(String validtodate) {
            this.validtodate = validtodate;
        }

        public String getLimittime() {
            return limittime;
        }

        public void setLimittime(String limittime) {
            this.limittime = limittime;
        }

        public String getIs_reinvest() {
            return is_reinvest;
        }

        public void setIs_reinvest(String is_reinvest) {
            this.is_reinvest = is_reinvest;
        }
}
