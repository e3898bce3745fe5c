/*
 * Sets the presenter field of a DebtSignActivity. injectMembers takes one presenter from the
 * provider on each call and hands it to the static setter. That setter can also be called directly
 * with a presenter chosen by the caller.
 */
package com.belvinia.chd56lc.ui.activity.investment;

import com.belvinia.chd56lc.mvp.presenter.DebtSignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebtSignActivity_MembersInjector implements MembersInjector<DebtSignActivity> {
  private final Provider<DebtSignPresenter> debtSignPresenterProvider;

  public DebtSignActivity_MembersInjector(Provider<DebtSignPresenter> debtSignPresenterProvider) {
    this.debtSignPresenterProvider = debtSignPresenterProvider;
  }

  public static MembersInjector<DebtSignActivity> create(
      Provider<DebtSignPresenter> debtSignPresenterProvider) {
    return new DebtSignActivity_MembersInjector(debtSignPresenterProvider);
  }

  @Override
  public void injectMembers(DebtSignActivity instance) {
    // The provider is asked only here, when injection runs; the constructor only stores it.
    injectDebtSignPresenter(instance, debtSignPresenterProvider.get());
  }

  public static void injectDebtSignPresenter(
      DebtSignActivity instance, DebtSignPresenter debtSignPresenter) {
    instance.debtSignPresenter = debtSignPresenter;
  }
}
