/*
 * Loading-capable view told whether saving a lock pattern succeeded.
 */
package com.belvinia.chd56lc.mvp.view;

public interface ICreateGestureView extends LoadingView {

    void setLockPatternResult(boolean isSuccess);
}
