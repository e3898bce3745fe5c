package com.belvinia.chd56lc.entity;

/**
 * Result of user/periodOrderDetail (HttpParse.parsePeriodOrderDetailInfo): one period order
 * (day, month or season product) as EarningsDetailActivity shows it. Amounts, rates and dates
 * are kept as the strings the server sends, like the other order entities (BidsExpireInfo).
 */
public class PeriodOrderDetailInfo {

    private String order_id;
    private String bids_id;
    /**
     * If empty, the screen keeps the name it took from order_type. When present, bc_name is
     * appended after a space.
     */
    private String bids_name;       //产品名称
    private String bc_name;         //标的名称
    /**
     * Amounts and the rate come as text and are shown as given. EarningsDetailActivity shows --
     * for a value StringUtils.isNull rejects.
     */
    private String bidsmoney;       //投资金额
    private String yearrate;        //年化收益率
    /**
     * A number of days only; the screen appends 天 itself.
     */
    private String days;            //投资期限（天）
    private String recordtime;      //投资时间
    private String validfromdate;   //起息日
    private String validtodate;     //到期日
    private String income;          //预期收益
    /**
     * Shown only until periodOrderIncome supplies total_income.
     */
    private String history_income;  //已获收益

    public String getOrder_id() {
        return order_id;
    }

    public String getBids_id() {
        return bids_id;
    }

    public String getBids_name() {
        return bids_name;
    }

    public String getBc_name() {
        return bc_name;
    }

    public String getBidsmoney() {
        return bidsmoney;
    }

    public String getYearrate() {
        return yearrate;
    }

    public String getDays() {
        return days;
    }

    public String getRecordtime() {
        return recordtime;
    }

    public String getValidfromdate() {
        return validfromdate;
    }

    public String getValidtodate() {
        return validtodate;
    }

    public String getIncome() {
        return income;
    }

    public String getHistory_income() {
        return history_income;
    }
}
