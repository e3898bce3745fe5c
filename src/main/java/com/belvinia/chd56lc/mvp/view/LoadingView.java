/*
 * Base of most views here: show loading, optionally with a message, and dismiss it.
 */
package com.belvinia.chd56lc.mvp.view;

public interface LoadingView {
  void showLoading();

  void showMsgLoading(String msg);

  void dismissLoading();
}
