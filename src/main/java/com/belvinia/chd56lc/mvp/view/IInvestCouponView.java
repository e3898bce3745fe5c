/*
 * Loading-capable view given the coupon item list rather than the whole coupon bean.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.CouponBean;

import java.util.List;

public interface IInvestCouponView extends LoadingView {
  void updateCouponList(List<CouponBean.Item> couponList);
}
