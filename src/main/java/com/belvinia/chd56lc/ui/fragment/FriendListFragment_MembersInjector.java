/*
 * Gives a FriendListFragment its commissionPresenter and toast from the two providers passed to
 * the constructor or to create. injectMembers takes one value from each provider in turn and
 * routes it through the static setters. The setters do nothing but assign the fields, so they also
 * work without any provider.
 */
package com.belvinia.chd56lc.ui.fragment;

import com.belvinia.chd56lc.mvp.presenter.CommissionPresenter;
import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendListFragment_MembersInjector implements MembersInjector<FriendListFragment> {
  private final Provider<CommissionPresenter> commissionPresenterProvider;

  private final Provider<CustomToast> toastProvider;

  public FriendListFragment_MembersInjector(Provider<CommissionPresenter> commissionPresenterProvider, Provider<CustomToast> toastProvider) {  
      this.commissionPresenterProvider = commissionPresenterProvider;  
      this.toastProvider = toastProvider;  
  }  

  public static MembersInjector<FriendListFragment> create(Provider<CommissionPresenter> commissionPresenterProvider, Provider<CustomToast> toastProvider) {
      return new FriendListFragment_MembersInjector(commissionPresenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(FriendListFragment instance) {  
    // Both providers are queried on every call, first the presenter and then the toast, so
    // re-injecting reassigns both fields from fresh get results.
    injectCommissionPresenter(instance, commissionPresenterProvider.get());
    injectToast(instance, toastProvider.get());
  }

  public static void injectCommissionPresenter(FriendListFragment instance, CommissionPresenter commissionPresenter) {
    instance.commissionPresenter = commissionPresenter;
  }

  public static void injectToast(FriendListFragment instance, CustomToast toast) {
    instance.toast = toast;
  }
}
