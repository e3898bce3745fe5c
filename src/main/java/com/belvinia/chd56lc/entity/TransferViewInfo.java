/*
 * Carries one transfer between two bids as display text: the source and target bid names, the
 * amount, the yearly rate, the end date and the discount. Each value is a String that is filled
 * through a setter and read back through a getter, with no parsing or checks.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class TransferViewInfo implements Serializable {

    /**
     * Pinned so that serialized copies keep deserializing after recompiles, as long as the field
     * set stays compatible.
     */
    private static final long serialVersionUID = -8977237899526849910L;
    //转出标
    private String from_bids_name;
    //转入标
    private String to_bids_name;
    //转让金额
    private String bids_money;
    //年化收益
    private String year_rate;
    //到期日期
    private String invest_enddate;
    //折让额度
    private String income_amount;

    /**
     * Each getter returns the stored value unchanged. No field has an initializer, so every value
     * is null until its setter runs.
     */
    public String getFrom_bids_name() {
        return from_bids_name;
    }

    public void setFrom_bids_name(String from_bids_name) {
        this.from_bids_name = from_bids_name;
    }

    public String getTo_bids_name() {
        return to_bids_name;
    }

    public void setTo_bids_name(String to_bids_name) {
        this.to_bids_name = to_bids_name;
    }

    public String getBids_money() {
        return bids_money;
    }

    public void setBids_money(String bids_money) {
        this.bids_money = bids_money;
    }

    public String getYear_rate() {
        return year_rate;
    }

    public void setYear_rate(String year_rate) {
        this.year_rate = year_rate;
    }

    public String getInvest_enddate() {
        return invest_enddate;
    }

    public void setInvest_enddate(String invest_enddate) {
        this.invest_enddate = invest_enddate;
    }

    public String getIncome_amount() {
        return income_amount;
    }

    public void setIncome_amount(String income_amount) {
        this.income_amount = income_amount;
    }
}
