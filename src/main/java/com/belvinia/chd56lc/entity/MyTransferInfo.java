/*
 * Holds three amount strings and a list of per-company rows, each a ListBean; both the outer class
 * and ListBean implement Serializable. Accessors only store and return values, with no parsing or
 * arithmetic.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;
import java.util.List;

public class MyTransferInfo implements Serializable {

	/**
	 * Changing this value makes previously serialized MyTransferInfo instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -931941362097848427L;

    private String redeemamount;                    // 现金宝本金+利息
    private String total_redeemamount;              // 现金宝总金额
    private String apply_redeemamount;              // 已申请赎回金额
    /**
     * Unlike the list fields in the other entities here, this one starts as null, so getList
     * returns null until setList is called and callers must check before iterating.
     */
    private List<ListBean> list;

    public String getRedeemamount() {
        return redeemamount;
    }

    public void setRedeemamount(String redeemamount) {
        this.redeemamount = redeemamount;
    }

    public String getTotal_redeemamount() {
        return total_redeemamount;
    }

    public void setTotal_redeemamount(String total_redeemamount) {
        this.total_redeemamount = total_redeemamount;
    }

    public String getApply_redeemamount() {
        return apply_redeemamount;
    }

    public void setApply_redeemamount(String apply_redeemamount) {
        this.apply_redeemamount = apply_redeemamount;
    }

    /**
     * Returns the stored reference itself, so changes made through it alter this object's list.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the given list reference without copying; for Java serialization of this object to
     * succeed, the list's implementation must be Serializable too.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

	/**
	 * Static nested class, so rows can be created without an outer MyTransferInfo instance; it
	 * implements Serializable on its own.
	 */
	public static class ListBean implements Serializable {

        private String id;                     // 公司id
        private String bc_name;
        private String applyemoney;
        private String redeemmoney;
        /**
         * The three numbered redeem fields are independent of redeemmoney; no code here splits or
         * sums them.
         */
        private String redeemmoney1;
        private String redeemmoney2;
        private String redeemmoney3;
        private String expiretime;
        private String recorddate;
        private String recordtime;
        /**
         * Stored as a string while days below is an int; nothing links them, so each must be set
         * separately.
         */
        private String remaindays;
        private int days;

        public int getDays() {
            return days;
        }

        /**
         * Accepts any int, including negatives; there is no range check.
         */
        public void setDays(int days) {
            this.days = days;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBc_name() {
            return bc_name;
        }

        public void setBc_name(String bc_name) {
            this.bc_name = bc_name;
        }

        public String getApplyemoney() {
            return applyemoney;
        }

        public void setApplyemoney(String applyemoney) {
            this.applyemoney = applyemoney;
        }

        public String getRedeemmoney() {
            return redeemmoney;
        }

        public void setRedeemmoney(String redeemmoney) {
            this.redeemmoney = redeemmoney;
        }

        public String getRedeemmoney1() {
            return redeemmoney1;
        }

        public void setRedeemmoney1(String redeemmoney1) {
            this.redeemmoney1 = redeemmoney1;
        }

        public String getRedeemmoney2() {
            return redeemmoney2;
        }

        public void setRedeemmoney2(String redeemmoney2) {
            this.redeemmoney2 = redeemmoney2;
        }

        public String getRedeemmoney3() {
            return redeemmoney3;
        }

        public void setRedeemmoney3(String redeemmoney3) {
            this.redeemmoney3 = redeemmoney3;
        }

        public String getRecorddate() {
            return recorddate;
        }

        public void setRecorddate(String recorddate) {
            this.recorddate = recorddate;
        }

        public String getExpiretime() {
            return expiretime;
        }

        public void setExpiretime(String expiretime) {
            this.expiretime = expiretime;
        }

        public String getRecordtime() {
            return recordtime;
        }

        public void setRecordtime(String recordtime) {
            this.recordtime = recordtime;
        }

        public String getRemaindays() {
            return remaindays;
        }

        public void setRemaindays(String remaindays) {
            this.remaindays = remaindays;
        }
	}
}
