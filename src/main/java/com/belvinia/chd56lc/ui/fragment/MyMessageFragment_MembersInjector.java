/*
 * Gives a MyMessageFragment its messagePresenter from a provider stored at construction.
 * injectMembers requests a presenter on each call and assigns it through the static
 * injectMessagePresenter. That method does nothing but set the field, so it can be called directly
 * to supply a presenter without a provider.
 */
package com.belvinia.chd56lc.ui.fragment;

import com.belvinia.chd56lc.mvp.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessageFragment_MembersInjector implements MembersInjector<MyMessageFragment> {
  private final Provider<MessagePresenter> messagePresenterProvider;

  public MyMessageFragment_MembersInjector(Provider<MessagePresenter> messagePresenterProvider) {  
      this.messagePresenterProvider = messagePresenterProvider;  
  }  

  public static MembersInjector<MyMessageFragment> create(Provider<MessagePresenter> messagePresenterProvider) {
      return new MyMessageFragment_MembersInjector(messagePresenterProvider);
  }

  @Override
  public void injectMembers(MyMessageFragment instance) {  
    injectMessagePresenter(instance, messagePresenterProvider.get());
  }

  public static void injectMessagePresenter(MyMessageFragment instance, MessagePresenter messagePresenter) {
    instance.messagePresenter = messagePresenter;
  }
}
