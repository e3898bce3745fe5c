/*
 * Holds one coupon entry: its type, discount and required values, validity dates, ids, a selection
 * flag and several fields that the trailing comments tie to project filtering. Every value except
 * coupon_type and isSelected is a String, stored and returned as given. int_requiredvalue and
 * num_discountvalue each have two pairs of accessors, one in snake case and one in camel case.
 * Both pairs read and write the same field, so a value set through either pair is visible through
 * the other.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class CouponAndBonusesDataInfo implements Serializable {
    /**
     * Fixed serialization id; keep it when fields change if previously serialized instances must
     * still be read.
     */
    private static final long serialVersionUID = 5671504388470220280L;

    /**
     * coupon_type is an int, while coupontype below is a separate String; setting one does not
     * update the other.
     */
    private int coupon_type;
    private String max_limittime; //项目筛选特制
    private String min_limittime; //项目筛选特制
    private String discountvalue; //项目筛选已选加息券
    private String isused;
    private String validfromdate;
    private String validtodate;
    private String id;
    /**
     * Stored as an int flag, not a boolean, and reads 0 until set.
     */
    private int isSelected;
    private String bids; //项目筛选特制
    /**
     * str_discountvalue, discountvalue and num_discountvalue are three independent Strings, and
     * nothing in this class keeps them in step.
     */
    private String str_discountvalue;
    private String coupon_id;//优惠券批次号
    private String bids_categoryid;
    private String num_discountvalue;//项目筛选特制
    private String int_requiredvalue;// 项目筛选特制
    private String valid_time;
    private String requiredvalue;
    private String coupontype;
    private String raiseratedays;
    /**
     * Kept as text like the other dates, so callers parse it before comparing times.
     */
    private String lockexpiretime;

    public String getLockexpiretime() {
        return lockexpiretime;
    }

    public void setLockexpiretime(String lockexpiretime) {
        this.lockexpiretime = lockexpiretime;
    }

    public String getMax_limittime() {
        return max_limittime;
    }
    public void setMax_limittime(String max_limittime) {
        this.max_limittime = max_limittime;
    }
    public String getNum_discountvalue() {
        return num_discountvalue;
    }
    public void setNum_discountvalue(String num_discountvalue) {
        this.num_discountvalue = num_discountvalue;
    }

    public String getInt_requiredvalue() {
        return int_requiredvalue;
    }

    public void setInt_requiredvalue(String int_requiredvalue) {
        this.int_requiredvalue = int_requiredvalue;
    }
    public String getBids() {
        return bids;
    }
    public void setBids(String bids) {
        this.bids = bids;
    }
    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id =  id;
    }
    public String getIsused() {
        return isused;
    }

    public void setIsused(String isused) {
        this.isused = isused;
    }

    public String getValidfromdate() {
        return validfromdate;
    }

    public void setValidfromdate(String validfromdate) {
        this.validfromdate = validfromdate;
    }
    public String getValid_time() {
        return valid_time;
    }

    public void setValid_time(String valid_time) {
        this.valid_time = valid_time;
    }
    public String getStr_discountvalue() {
        return str_discountvalue;
    }

    public void setStr_discountvalue(String str_discountvalue) {
        this.str_discountvalue = str_discountvalue;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getBids_categoryid() {
        return bids_categoryid;
    }

    public void setBids_categoryid(String bids_categoryid) {
        this.bids_categoryid = bids_categoryid;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type =  coupon_type;
    }
    public String getValidtodate() {
        return validtodate;
    }

    public void setValidtodate(String validtodate) {
        this.validtodate = validtodate;
    }

    public String getMin_limittime() {
        return min_limittime;
    }

    public void setMin_limittime(String min_limittime) {
        this.min_limittime = min_limittime;
    }

    public String getDiscountvalue() {
        return discountvalue;
    }

    public void setDiscountvalue(String discountvalue) {
        this.discountvalue = discountvalue;
    }

    public String getCoupontype() {
        return coupontype;
    }

    public void setCoupontype(String coupontype) {
        this.coupontype = coupontype;
    }
    public String getRequiredvalue() {
        return requiredvalue;
    }
    public void setRequiredvalue(String requiredvalue) {
        this.requiredvalue = requiredvalue;
    }
    public String getRaiseratedays() {
        return raiseratedays;
    }

    public void setRaiseratedays(String raiseratedays) {
        this.raiseratedays = raiseratedays;
    }

    /**
     * Camel-case alias of getInt_requiredvalue; both return the same int_requiredvalue field.
     */
    public String getIntRequiredvalue() {
        return int_requiredvalue;
    }

    /**
     * Alias of setInt_requiredvalue. A later call through either setter overwrites what the other
     * one stored.
     */
    public void setIntRequiredvalue(String int_requiredvalue) {
        this.int_requiredvalue = int_requiredvalue;
    }

    /**
     * Camel-case alias of getNum_discountvalue, returning the same field.
     */
    public String getNumDiscountvalue() {
        return num_discountvalue;
    }

    /**
     * Alias of setNum_discountvalue. For example, setNumDiscountvalue("5") followed by
     * getNum_discountvalue() returns "5".
     */
    public void setNumDiscountvalue(String num_discountvalue) {
        this.num_discountvalue = num_discountvalue;
    }
}
