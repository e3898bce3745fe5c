/*
 * Describes one product listing: its id and name, money limits, year rates, lock and repayment
 * terms, company id, money totals, online and offline times and an invest rate. Most values are
 * Strings passed through unchanged. maxmoney is a double, and alloc_ways and invest_rate are ints,
 * so those three read 0 until set. No accessor checks ranges or relations between fields, such as
 * minmoney against maxmoney or min_yearrate against max_yearrate.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class DMYProductInfo implements Serializable {
    /**
     * Fixed serialization id; keep it when fields change if earlier serialized forms must still
     * load.
     */
    private static final long serialVersionUID = 2683155307704636794L;

    private String bids_id;
    private String bids_name;
    /**
     * minmoney is text while maxmoney is a double, so a caller comparing them must parse minmoney
     * first. For example, "100" becomes 100.0 before it is tested against maxmoney.
     */
    private String minmoney;
    private double maxmoney;
    private String yearrate;
    private String min_yearrate;
    private String max_yearrate;
    private String repay_wayslimittime;
    private String locktime;//起息后的锁定时间
    /**
     * An int code; this class assigns no meaning to its values.
     */
    private int alloc_ways;//分配方式
    private String bids_company_id;//对应商户id
    /**
     * This class computes nothing from these totals. Both are Strings and must be parsed before
     * any progress arithmetic.
     */
    private String summarytotalmoney;//标的总金额（用于计算进度用）
    private String total_bidsmoney;//标的还可投金额（用于计算进度用）
    private String remain_bidsmoney;//匹配头寸
    /**
     * Times are held as text, in whatever format the setter received.
     */
    private String onlinetime;//上线时间
    private String offlinetime;//下线时间
    /**
     * An int that reads 0 until set; nothing here limits its range.
     */
    private int invest_rate;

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

    public String getMinmoney() {
        return minmoney;
    }

    public void setMinmoney(String minmoney) {
        this.minmoney = minmoney;
    }

    public double getMaxmoney() {
        return maxmoney;
    }

    public void setMaxmoney(double maxmoney) {
        this.maxmoney = maxmoney;
    }

    public String getYearrate() {
        return yearrate;
    }

    public void setYearrate(String yearrate) {
        this.yearrate = yearrate;
    }

    public String getMin_yearrate() {
        return min_yearrate;
    }

    public void setMin_yearrate(String min_yearrate) {
        this.min_yearrate = min_yearrate;
    }

    public String getMax_yearrate() {
        return max_yearrate;
    }

    public void setMax_yearrate(String max_yearrate) {
        this.max_yearrate = max_yearrate;
    }

    public String getRepay_wayslimittime() {
        return repay_wayslimittime;
    }

    public void setRepay_wayslimittime(String repay_wayslimittime) {
        this.repay_wayslimittime = repay_wayslimittime;
    }

    public String getLocktime() {
        return locktime;
    }

    public void setLocktime(String locktime) {
        this.locktime = locktime;
    }

    public int getAlloc_ways() {
        return alloc_ways;
    }

    public void setAlloc_ways(int alloc_ways) {
        this.alloc_ways = alloc_ways;
    }

    public String getBids_company_id() {
        return bids_company_id;
    }

    public void setBids_company_id(String bids_company_id) {
        this.bids_company_id = bids_company_id;
    }

    public String getSummarytotalmoney() {
        return summarytotalmoney;
    }

    public void setSummarytotalmoney(String summarytotalmoney) {
        this.summarytotalmoney = summarytotalmoney;
    }

    public String getTotal_bidsmoney() {
        return total_bidsmoney;
    }

    public void setTotal_bidsmoney(String total_bidsmoney) {
        this.total_bidsmoney = total_bidsmoney;
    }

    public String getRemain_bidsmoney() {
        return remain_bidsmoney;
    }

    public void setRemain_bidsmoney(String remain_bidsmoney) {
        this.remain_bidsmoney = remain_bidsmoney;
    }

    public String getOnlinetime() {
        return onlinetime;
    }

    public void setOnlinetime(String onlinetime) {
        this.onlinetime = onlinetime;
    }

    public String getOfflinetime() {
        return offlinetime;
    }

    public void setOfflinetime(String offlinetime) {
        this.offlinetime = offlinetime;
    }

    public int getInvest_rate() {
        return invest_rate;
    }

    public void setInvest_rate(int invest_rate) {
        this.invest_rate = invest_rate;
    }
}
