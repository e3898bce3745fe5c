/*
 * Loading-capable view told whether setting the phone number succeeded.
 */
package com.belvinia.chd56lc.mvp.view;

/**
 * 设置手机
 */

public interface ISetPhoneView extends LoadingView {

    void setPhoneResult(boolean isSuccess);
}
