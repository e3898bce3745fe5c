/*
 * Fills OtherCouponFragment's couponPresenter field with an instance taken from a CouponPresenter
 * provider.
 */
package com.belvinia.chd56lc.ui.fragment;

import com.belvinia.chd56lc.mvp.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherCouponFragment_MembersInjector implements MembersInjector<OtherCouponFragment> {
  private final Provider<CouponPresenter> couponPresenterProvider;

  public OtherCouponFragment_MembersInjector(Provider<CouponPresenter> couponPresenterProvider) {
    this.couponPresenterProvider = couponPresenterProvider;
  }

  public static MembersInjector<OtherCouponFragment> create(
      Provider<CouponPresenter> couponPresenterProvider) {
    // The static factory and the constructor give the same result; both only store the provider.
    return new OtherCouponFragment_MembersInjector(couponPresenterProvider);
  }

  @Override
  public void injectMembers(OtherCouponFragment instance) {
    // Asks the provider on every injection, so instance sharing depends on how the provider is
    // scoped.
    injectCouponPresenter(instance, couponPresenterProvider.get());
  }

  public static void injectCouponPresenter(
      OtherCouponFragment instance, CouponPresenter couponPresenter) {
    instance.couponPresenter = couponPresenter;
  }
}
