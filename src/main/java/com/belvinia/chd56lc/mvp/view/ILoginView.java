/*
 * Loading-capable view given an integer status code after a login attempt.
 */
package com.belvinia.chd56lc.mvp.view;

public interface ILoginView extends LoadingView {

    void login(int status);
}
