/*
 * Sets a CommissionDetailFragment's commissionPresenter and toast fields from two providers held
 * since construction. injectMembers pulls one value from each provider and passes it to the
 * matching static setter. Each setter only assigns its field and can be called on its own to place
 * a chosen value.
 */
package com.belvinia.chd56lc.ui.fragment;

import com.belvinia.chd56lc.mvp.presenter.CommissionPresenter;
import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommissionDetailFragment_MembersInjector implements MembersInjector<CommissionDetailFragment> {
  private final Provider<CommissionPresenter> commissionPresenterProvider;

  private final Provider<CustomToast> toastProvider;

  public CommissionDetailFragment_MembersInjector(Provider<CommissionPresenter> commissionPresenterProvider, Provider<CustomToast> toastProvider) {  
      this.commissionPresenterProvider = commissionPresenterProvider;  
      this.toastProvider = toastProvider;  
  }  

  public static MembersInjector<CommissionDetailFragment> create(Provider<CommissionPresenter> commissionPresenterProvider, Provider<CustomToast> toastProvider) {
      return new CommissionDetailFragment_MembersInjector(commissionPresenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(CommissionDetailFragment instance) {  
    // The presenter is assigned before the toast. Each call asks both providers again, so a second
    // injection of the same fragment reassigns both fields with whatever the providers then
    // return.
    injectCommissionPresenter(instance, commissionPresenterProvider.get());
    injectToast(instance, toastProvider.get());
  }

  public static void injectCommissionPresenter(CommissionDetailFragment instance, CommissionPresenter commissionPresenter) {
    instance.commissionPresenter = commissionPresenter;
  }

  public static void injectToast(CommissionDetailFragment instance, CustomToast toast) {
    instance.toast = toast;
  }
}
