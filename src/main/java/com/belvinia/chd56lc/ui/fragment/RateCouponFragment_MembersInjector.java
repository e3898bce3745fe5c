/*
 * Fills RateCouponFragment's couponPresenter field with an instance supplied by a CouponPresenter
 * provider.
 */
package com.belvinia.chd56lc.ui.fragment;

import com.belvinia.chd56lc.mvp.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateCouponFragment_MembersInjector implements MembersInjector<RateCouponFragment> {
  private final Provider<CouponPresenter> couponPresenterProvider;

  /**
   * Stores the provider only; no presenter is created until injectMembers runs.
   */
  public RateCouponFragment_MembersInjector(Provider<CouponPresenter> couponPresenterProvider) {
    this.couponPresenterProvider = couponPresenterProvider;
  }

  public static MembersInjector<RateCouponFragment> create(
      Provider<CouponPresenter> couponPresenterProvider) {
    return new RateCouponFragment_MembersInjector(couponPresenterProvider);
  }

  @Override
  public void injectMembers(RateCouponFragment instance) {
    // Takes a value from the provider on each call, so sharing between fragments follows the
    // provider's scope.
    injectCouponPresenter(instance, couponPresenterProvider.get());
  }

  public static void injectCouponPresenter(
      RateCouponFragment instance, CouponPresenter couponPresenter) {
    instance.couponPresenter = couponPresenter;
  }
}
