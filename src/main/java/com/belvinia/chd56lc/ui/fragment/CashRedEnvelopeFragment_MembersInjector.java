/*
 * Fills a CashRedEnvelopeFragment's couponPresenter field from a CouponPresenter provider. The
 * constructor or create keeps the provider, and injectMembers asks it for one presenter and hands
 * that to the static injectCouponPresenter. That static method only assigns the field, so callers
 * can also use it to set a presenter by hand, for example in a test.
 */
package com.belvinia.chd56lc.ui.fragment;

import com.belvinia.chd56lc.mvp.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashRedEnvelopeFragment_MembersInjector implements MembersInjector<CashRedEnvelopeFragment> {
  private final Provider<CouponPresenter> couponPresenterProvider;

  public CashRedEnvelopeFragment_MembersInjector(Provider<CouponPresenter> couponPresenterProvider) {
    this.couponPresenterProvider = couponPresenterProvider;
  }

  public static MembersInjector<CashRedEnvelopeFragment> create(Provider<CouponPresenter> couponPresenterProvider) {  
      return new CashRedEnvelopeFragment_MembersInjector(couponPresenterProvider);
  }

  @Override
  public void injectMembers(CashRedEnvelopeFragment instance) {  
    injectCouponPresenter(instance, couponPresenterProvider.get());
  }

  public static void injectCouponPresenter(CashRedEnvelopeFragment instance, CouponPresenter couponPresenter) {
    instance.couponPresenter = couponPresenter;
  }
}
