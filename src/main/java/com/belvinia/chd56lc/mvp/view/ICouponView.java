/*
 * Loading-capable view handed the whole coupon bean, not just its item list.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.CouponBean;

/**
 * 获取我的优惠券
 */

public interface ICouponView extends LoadingView{

    void updateCouponList(CouponBean couponBean);
}
