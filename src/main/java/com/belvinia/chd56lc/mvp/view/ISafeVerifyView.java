/*
 * Loading-capable view signalled, with no data, when a safety verification passes.
 */
package com.belvinia.chd56lc.mvp.view;

public interface ISafeVerifyView extends LoadingView {
    void verifySuccess();
}
