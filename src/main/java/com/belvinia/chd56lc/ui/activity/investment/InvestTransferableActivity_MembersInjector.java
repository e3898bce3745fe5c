/*
 * Fills two fields of an InvestTransferableActivity, a CustomToast and a TransferPresenter, from
 * two providers when injectMembers runs. Each field has its own static setter, so either value can
 * also be set by hand. injectMembers just calls both setters, toast first.
 */
package com.belvinia.chd56lc.ui.activity.investment;

import com.belvinia.chd56lc.mvp.presenter.TransferPresenter;
import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestTransferableActivity_MembersInjector implements MembersInjector<InvestTransferableActivity> {
  private final Provider<CustomToast> toastProvider;

  private final Provider<TransferPresenter> transferPresenterProvider;

  /**
   * Both providers are only stored here; nothing is fetched from them until injectMembers is
   * called.
   */
  public InvestTransferableActivity_MembersInjector(Provider<CustomToast> toastProvider,
      Provider<TransferPresenter> transferPresenterProvider) {
    this.toastProvider = toastProvider;
    this.transferPresenterProvider = transferPresenterProvider;
  }

  public static MembersInjector<InvestTransferableActivity> create(
      Provider<CustomToast> toastProvider, Provider<TransferPresenter> transferPresenterProvider) {
    return new InvestTransferableActivity_MembersInjector(toastProvider, transferPresenterProvider);
  }

  @Override
  public void injectMembers(InvestTransferableActivity instance) {
    // Each injectMembers call fetches one value from each provider. The two assignments are
    // independent, so neither field is read while the other is set.
    injectToast(instance, toastProvider.get());
    injectTransferPresenter(instance, transferPresenterProvider.get());
  }

  public static void injectToast(InvestTransferableActivity instance, CustomToast toast) {
    instance.toast = toast;
  }

  public static void injectTransferPresenter(InvestTransferableActivity instance,
      TransferPresenter transferPresenter) {
    instance.transferPresenter = transferPresenter;
  }
}
