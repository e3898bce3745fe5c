/*
 * Injects an InvestmentActivity with a CustomToast and an InvestmentPresenter taken from the two
 * providers given to the constructor or to create. injectMembers fetches once from each provider
 * per call and assigns the values through the matching static methods. Those methods can also be
 * used directly to place a chosen instance into one field without touching the other.
 */
package com.belvinia.chd56lc.ui.activity.investment;

import com.belvinia.chd56lc.mvp.presenter.InvestmentPresenter;
import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestmentActivity_MembersInjector implements MembersInjector<InvestmentActivity> {
  private final Provider<CustomToast> customToastProvider;

  private final Provider<InvestmentPresenter> investmentPresenterProvider;

  public InvestmentActivity_MembersInjector(
      Provider<CustomToast> customToastProvider,
      Provider<InvestmentPresenter> investmentPresenterProvider) {
    this.customToastProvider = customToastProvider;
    this.investmentPresenterProvider = investmentPresenterProvider;
  }

  /**
   * create is equivalent to the constructor but returns the instance through the MembersInjector
   * interface type.
   */
  public static MembersInjector<InvestmentActivity> create(
      Provider<CustomToast> customToastProvider,
      Provider<InvestmentPresenter> investmentPresenterProvider) {
    return new InvestmentActivity_MembersInjector(customToastProvider, investmentPresenterProvider);
  }

  @Override
  public void injectMembers(InvestmentActivity instance) {
    // The toast is assigned before the presenter. Neither assignment reads the other field, so the
    // activity sees both only after this method returns.
    injectCustomToast(instance, customToastProvider.get());
    injectInvestmentPresenter(instance, investmentPresenterProvider.get());
  }

  public static void injectCustomToast(InvestmentActivity instance, CustomToast customToast) {
    instance.customToast = customToast;
  }

  public static void injectInvestmentPresenter(
      InvestmentActivity instance, InvestmentPresenter investmentPresenter) {
    instance.investmentPresenter = investmentPresenter;
  }
}
