/*
 * Holds the per-record values that BidsIncomeInfo keeps in its list: amounts, rates, day counts,
 * dates, ids and status codes. Each accessor reads or writes its field directly, with no parsing,
 * range check or copy, so whatever text a caller stores comes back unchanged. Most money, rate,
 * date and day values are Strings, so callers must parse them before any arithmetic or comparison.
 * The int fields and the one Object field are the exceptions.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class BidsExpireInfo implements Serializable {
    /**
     * Fixed serialization id that Java serialization compares when it reads a stored instance.
     * Keep it unchanged when adding fields if older serialized forms must still load. Change it
     * only when such forms should be rejected.
     */
    private static final long serialVersionUID = -2820766636338978765L;
    private String remaindays;
    /**
     * Stored as an int, not a boolean, and reads 0 on an instance where it was never set.
     */
    private int is_reinvest;
    private String limittime;
    private String bids_company_id;
    private String if_rate;
    private String recordtime;
    private String discountvalue;
    private String yearrate;
    private String day_income;
    private String days;
    /**
     * Defaults to 0 when never set, which is the value the trailing comment gives to a started
     * redemption, so an unset record and that state read the same.
     */
    private int redeem_status;  //0发起赎回；1已赎回
    private int redeem_notice_status;
    private String income; //预期收益
    private String validfromdate;
    private String validtodate;
    private String bids_id;
    private String bcid;
    /**
     * Unlike every other field this one is typed Object, so it accepts any value. A reader must
     * check its runtime type before casting, or a ClassCastException follows.
     */
    private Object borrowtype_name;
    private String bidsmoney;//预期收益 项目记录  赎回金额
    private String order_id;
    private String raise_days;//认购/待计息 天数
    private String raiseratedays;//认购/待计息 时间

    private String history_income;//历史收益


    /**
     * raise_days and raiseratedays are separate fields; setting one leaves the other as it was.
     */
    public String getRaise_days() {
        return raise_days;
    }

    public void setRaise_days(String raise_days) {
        this.raise_days = raise_days;
    }

    public String getBids_id() {
        return bids_id;
    }

    public void setBids_id(String bids_id) {
        this.bids_id = bids_id;
    }

    public String getBcid() {
        return bcid;
    }

    public void setBcid(String bcid) {
        this.bcid = bcid;
    }

    public String getDay_income() {
        return day_income;
    }

    public void setDay_income(String day_income) {
        this.day_income = day_income;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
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

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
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

    public Object getBorrowtype_name() {
        return borrowtype_name;
    }

    public void setBorrowtype_name(Object borrowtype_name) {
        this.borrowtype_name = borrowtype_name;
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

    public String getRemaindays() {
        return remaindays;
    }

    public void setRemaindays(String remaindays) {
        this.remaindays = remaindays;
    }

    public int getIs_reinvest() {
        return is_reinvest;
    }

    public void setIs_reinvest(int is_reinvest) {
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

    /**
     * bc_name is declared at the bottom of the class, below its accessors. Java resolves fields by
     * name, so that position changes nothing.
     */
    public String getBc_name() {
        return bc_name;
    }

    public void setBc_name(String bc_name) {
        this.bc_name = bc_name;
    }

    private String bc_name;
}
