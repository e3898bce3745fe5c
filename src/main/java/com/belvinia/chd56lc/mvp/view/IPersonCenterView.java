/*
 * Loading-capable personal-center view updated separately with coupon message data and with user
 * info.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.CouponMsgBean;
import com.belvinia.chd56lc.entity.UserInfoBean;

public interface IPersonCenterView extends LoadingView {
    void updateCouponMsg(CouponMsgBean couponMsgBean);

    void updateUserInfo(UserInfoBean userInfo);
}
