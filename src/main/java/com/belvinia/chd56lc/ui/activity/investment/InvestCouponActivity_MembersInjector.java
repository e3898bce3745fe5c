/*
 * Supplies an InvestCouponActivity with its CouponPresenter. injectMembers pulls one presenter
 * from the provider and passes it to the static injector, which writes the activity's field
 * directly.
 */
package com.belvinia.chd56lc.ui.activity.investment;

import com.belvinia.chd56lc.mvp.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestCouponActivity_MembersInjector implements MembersInjector<InvestCouponActivity> {
  private final Provider<CouponPresenter> couponPresenterProvider;

  public InvestCouponActivity_MembersInjector(Provider<CouponPresenter> couponPresenterProvider) {
    this.couponPresenterProvider = couponPresenterProvider;
  }

  public static MembersInjector<InvestCouponActivity> create(
      Provider<CouponPresenter> couponPresenterProvider) {
    return new InvestCouponActivity_MembersInjector(couponPresenterProvider);
  }

  @Override
  public void injectMembers(InvestCouponActivity instance) {
    // The presenter is fetched here, at injection time, so each injectMembers call asks the
    // provider again.
    injectCouponPresenter(instance, couponPresenterProvider.get());
  }

  public static void injectCouponPresenter(
      InvestCouponActivity instance, CouponPresenter couponPresenter) {
    instance.couponPresenter = couponPresenter;
  }
}
