/*
 * Carries one income record as strings plus two int counters; every accessor just reads or writes
 * its field, with no validation or formatting.
 */
package com.belvinia.chd56lc.entity;

/**
 * Declared final, so it cannot be subclassed to add behaviour to these accessors.
 */
public final class IncomeListDataListInfo {

    private String bids_id;
    private String id;
    /**
     * Read and written only through getBcid and setBcid, so the accessor name does not match this
     * field name.
     */
    private String bids_company_id;
    private String order_id;
    private String incomeamount;
    private String category_id;
    private String yearmonthday;
    private String recordtime;
    private String product_id;
    private String name;
    /**
     * Kept separate from yearmonthday; nothing here derives one from the other, so each must be
     * set by the caller.
     */
    private String str_yearmonthday;
    private String showdetail;
    /**
     * Stored as a string, so no arithmetic or rounding happens here; any total must be computed
     * before it is set.
     */
    private String totoalincome;
    /**
     * Both int fields default to 0 when never set, which callers cannot tell apart from an
     * explicit 0.
     */
    private int totoalList;
    private int is_incomeList;

    /**
     * 项目id
     */
    public String getBids_id() {
        return bids_id;
    }

    public void setBids_id(String bids_id) {
        this.bids_id = bids_id;
    }

    /**
     * 公司id
     */
    public String getBcid() {
        return bids_company_id;
    }

    /**
     * Writes bids_company_id; the parameter name bcid differs from the field it fills.
     */
    public void setBcid(String bcid) {
        this.bids_company_id = bcid;
    }

    /**
     * 订单id
     */
    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * 人生收益
     */
    public String getTotoalincome() {
        return totoalincome;
    }

    public void setTotoalincome(String totoalincome) {
        this.totoalincome = totoalincome;
    }

    public int getTotoalList() {
        return totoalList;
    }

    public void setTotoalList(int totoalList) {
        this.totoalList = totoalList;
    }

    public int getIs_incomeList() {
        return is_incomeList;
    }

    public void setIs_incomeList(int is_incomeList) {
        this.is_incomeList = is_incomeList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIncomeamount() {
        return incomeamount;
    }

    /**
     * Takes the amount as given, including null or an empty string; no numeric check is made.
     */
    public void setIncomeamount(String incomeamount) {
        this.incomeamount = incomeamount;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getYearmonthday() {
        return yearmonthday;
    }

    public void setYearmonthday(String yearmonthday) {
        this.yearmonthday = yearmonthday;
    }

    public String getRecordtime() {
        return recordtime;
    }

    public void setRecordtime(String recordtime) {
        this.recordtime = recordtime;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShowdetail() {
        return showdetail;
    }

    public void setShowdetail(String showdetail) {
        this.showdetail = showdetail;
    }

    public String getStr_yearmonthday() {
        return str_yearmonthday;
    }

    public void setStr_yearmonthday(String str_yearmonthday) {
        this.str_yearmonthday = str_yearmonthday;
    }


}
