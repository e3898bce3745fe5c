/*
 * Loading-capable view told whether a gesture login succeeded.
 */
package com.belvinia.chd56lc.mvp.view;

public interface ILoginGestureView extends LoadingView {

    void loginGestureResult(boolean isSuccess);
}
