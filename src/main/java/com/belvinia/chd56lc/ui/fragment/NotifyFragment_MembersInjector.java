/*
 * Fills NotifyFragment's injected messagePresenter field with an instance taken from a
 * MessagePresenter provider.
 */
package com.belvinia.chd56lc.ui.fragment;

import com.belvinia.chd56lc.mvp.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifyFragment_MembersInjector implements MembersInjector<NotifyFragment> {
  private final Provider<MessagePresenter> messagePresenterProvider;

  public NotifyFragment_MembersInjector(Provider<MessagePresenter> messagePresenterProvider) {
    this.messagePresenterProvider = messagePresenterProvider;
  }

  public static MembersInjector<NotifyFragment> create(
      Provider<MessagePresenter> messagePresenterProvider) {
    return new NotifyFragment_MembersInjector(messagePresenterProvider);
  }

  @Override
  public void injectMembers(NotifyFragment instance) {
    // Takes a new value from the provider on each call, so whether fragments share a presenter
    // depends on that provider.
    injectMessagePresenter(instance, messagePresenterProvider.get());
  }

  public static void injectMessagePresenter(
      NotifyFragment instance, MessagePresenter messagePresenter) {
    // Writes the package-visible field directly, which requires this class to be in the fragment's
    // package.
    instance.messagePresenter = messagePresenter;
  }
}
