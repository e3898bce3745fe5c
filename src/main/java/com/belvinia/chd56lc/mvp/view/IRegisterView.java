/*
 * Loading-capable view signalled, with no result data, once registration succeeds.
 */
package com.belvinia.chd56lc.mvp.view;

public interface IRegisterView extends LoadingView {

    void registerSuccess();
}
