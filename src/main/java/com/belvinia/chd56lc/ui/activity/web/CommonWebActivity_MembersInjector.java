/*
 * Fills a CommonWebActivity's messagePresenter field from a Provider. injectMembers fetches a
 * value and passes it to the static injectMessagePresenter, which callers can also use directly
 * with a presenter they already hold.
 */
package com.belvinia.chd56lc.ui.activity.web;

import com.belvinia.chd56lc.mvp.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonWebActivity_MembersInjector implements MembersInjector<CommonWebActivity> {
  private final Provider<MessagePresenter> messagePresenterProvider;

  public CommonWebActivity_MembersInjector(Provider<MessagePresenter> messagePresenterProvider) {
    this.messagePresenterProvider = messagePresenterProvider;
  }

  public static MembersInjector<CommonWebActivity> create(
      Provider<MessagePresenter> messagePresenterProvider) {
    return new CommonWebActivity_MembersInjector(messagePresenterProvider);
  }

  @Override
  public void injectMembers(CommonWebActivity instance) {
    // The provider is asked on every injection, so whether instances are shared depends on how it
    // is scoped.
    injectMessagePresenter(instance, messagePresenterProvider.get());
  }

  public static void injectMessagePresenter(
      CommonWebActivity instance, MessagePresenter messagePresenter) {
    instance.messagePresenter = messagePresenter;
  }
}
