/*
 * Sets the single injected presenter field of a MyInvestmentActivity from a provider.
 * injectMembers takes a value from the provider on each call, and the static
 * injectDebtSignPresenter assigns a given presenter directly.
 */
package com.belvinia.chd56lc.ui.activity.investment;

import com.belvinia.chd56lc.mvp.presenter.MyInvestmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInvestmentActivity_MembersInjector implements MembersInjector<MyInvestmentActivity> {
  private final Provider<MyInvestmentPresenter> debtSignPresenterProvider;

  public MyInvestmentActivity_MembersInjector(
      Provider<MyInvestmentPresenter> debtSignPresenterProvider) {
    this.debtSignPresenterProvider = debtSignPresenterProvider;
  }

  public static MembersInjector<MyInvestmentActivity> create(
      Provider<MyInvestmentPresenter> debtSignPresenterProvider) {
    return new MyInvestmentActivity_MembersInjector(debtSignPresenterProvider);
  }

  @Override
  public void injectMembers(MyInvestmentActivity instance) {
    // Each call fetches a presenter from the provider; whether it is the same instance as before
    // depends on the provider's scope.
    injectDebtSignPresenter(instance, debtSignPresenterProvider.get());
  }

  public static void injectDebtSignPresenter(MyInvestmentActivity instance,
      MyInvestmentPresenter debtSignPresenter) {
    instance.debtSignPresenter = debtSignPresenter;
  }
}
