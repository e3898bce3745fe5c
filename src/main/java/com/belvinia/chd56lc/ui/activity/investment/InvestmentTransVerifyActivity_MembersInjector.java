/*
 * Fills the injected fields of an InvestmentTransVerifyActivity from two providers. injectMembers
 * asks each provider for a value on every call and assigns the presenter first, then the toast.
 * The static inject methods allow one field to be set without a provider.
 */
package com.belvinia.chd56lc.ui.activity.investment;

import com.belvinia.chd56lc.mvp.presenter.TransferPresenter;
import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestmentTransVerifyActivity_MembersInjector implements MembersInjector<InvestmentTransVerifyActivity> {
  private final Provider<TransferPresenter> transferPresenterProvider;

  private final Provider<CustomToast> toastProvider;

  public InvestmentTransVerifyActivity_MembersInjector(
      Provider<TransferPresenter> transferPresenterProvider, Provider<CustomToast> toastProvider) {
    this.transferPresenterProvider = transferPresenterProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<InvestmentTransVerifyActivity> create(
      Provider<TransferPresenter> transferPresenterProvider, Provider<CustomToast> toastProvider) {
    return new InvestmentTransVerifyActivity_MembersInjector(transferPresenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(InvestmentTransVerifyActivity instance) {
    // Whether get() returns a shared or a fresh instance depends on how the provider is scoped,
    // not on this class.
    injectTransferPresenter(instance, transferPresenterProvider.get());
    injectToast(instance, toastProvider.get());
  }

  public static void injectTransferPresenter(InvestmentTransVerifyActivity instance,
      TransferPresenter transferPresenter) {
    // Direct assignment works because the activity's field is visible to this class in the same
    // package.
    instance.transferPresenter = transferPresenter;
  }

  public static void injectToast(InvestmentTransVerifyActivity instance, CustomToast toast) {
    instance.toast = toast;
  }
}
