/*
 * Loading-capable settings view told whether logout, the gesture lock or the Touch ID toggle
 * succeeded, and given a password-reset link bean.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.DepositLinkBean;

/**
 * 设置
 */

public interface IPersonSetView extends LoadingView {

    void loginOutResult(boolean isSuccess);

    void openGestureResult(boolean isSuccess);

    void openTouchIdResult(boolean isSuccess);

    void resetPasswordResult(DepositLinkBean depositLinkBean);

}
