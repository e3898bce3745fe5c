/*
 * Wraps a single coupon_num value kept as a String, so callers must parse it before any
 * arithmetic.
 */
package com.belvinia.chd56lc.entity;

public class CouponNumDataInfo {
    private String coupon_num;

    public String getCoupon_num() {
        return coupon_num;
    }

    public void setCoupon_num(String coupon_num) {
        this.coupon_num = coupon_num;
    }
}
