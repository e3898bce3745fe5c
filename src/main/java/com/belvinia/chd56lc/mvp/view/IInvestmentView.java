/*
 * Loading-capable investment view that receives investment details, a coupon count, the coupon
 * item list, and a deposit link bean for the investment step.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.CouponBean;
import com.belvinia.chd56lc.entity.CouponNum;
import com.belvinia.chd56lc.entity.DepositLinkBean;
import com.belvinia.chd56lc.entity.InvestDetail;

import java.util.List;

public interface IInvestmentView extends LoadingView {
    void updateInvestDetail(InvestDetail investDetail);

    void couponNum(CouponNum couponNum);

    void updateCouponList(List<CouponBean.Item> data);

    void investment(DepositLinkBean depositLinkBean);
}
