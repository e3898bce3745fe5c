/*
 * Sets the one injected CouponPresenter field of a NoEnableCouponActivity. injectMembers reads the
 * provider on every call and passes the result to the static injectCouponPresenter, which can also
 * be called on its own.
 */
package com.belvinia.chd56lc.ui.activity.investment;

import com.belvinia.chd56lc.mvp.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoEnableCouponActivity_MembersInjector implements MembersInjector<NoEnableCouponActivity> {
  private final Provider<CouponPresenter> couponPresenterProvider;

  public NoEnableCouponActivity_MembersInjector(
      Provider<CouponPresenter> couponPresenterProvider) {
    this.couponPresenterProvider = couponPresenterProvider;
  }

  public static MembersInjector<NoEnableCouponActivity> create(
      Provider<CouponPresenter> couponPresenterProvider) {
    return new NoEnableCouponActivity_MembersInjector(couponPresenterProvider);
  }

  @Override
  public void injectMembers(NoEnableCouponActivity instance) {
    injectCouponPresenter(instance, couponPresenterProvider.get());
  }

  public static void injectCouponPresenter(NoEnableCouponActivity instance,
      CouponPresenter couponPresenter) {
    // A direct write to a package-visible field; any presenter the field already held is replaced.
    instance.couponPresenter = couponPresenter;
  }
}
