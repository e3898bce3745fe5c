/*
 * Loading-capable view told through separate callbacks whether a password change succeeded or
 * failed.
 */
package com.belvinia.chd56lc.mvp.view;

public interface IModifyLoginPassword extends LoadingView {
    void modifySuccess();

    void modifyFailure();
}
