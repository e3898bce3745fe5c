/*
 * Fills a GestureLoginActivity's gesture presenter field for Dagger. create wraps one provider,
 * and injectMembers takes a presenter from it on each call and hands it to the static setter.
 * Callers can also use that setter directly with an instance they already hold.
 */
package com.belvinia.chd56lc.ui.activity.personCenter;

import com.belvinia.chd56lc.mvp.presenter.GesturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GestureLoginActivity_MembersInjector implements MembersInjector<GestureLoginActivity> {
  private final Provider<GesturePresenter> gesturePresenterProvider;

  public GestureLoginActivity_MembersInjector(Provider<GesturePresenter> gesturePresenterProvider) {
    this.gesturePresenterProvider = gesturePresenterProvider;
  }

  public static MembersInjector<GestureLoginActivity> create(Provider<GesturePresenter> gesturePresenterProvider) {
    return new GestureLoginActivity_MembersInjector(gesturePresenterProvider);
  }

  @Override
  public void injectMembers(GestureLoginActivity instance) {
    // get() runs on every injection, so whether two activities share a presenter depends on the
    // provider's scope.
    injectGesturePresenter(instance, gesturePresenterProvider.get());
  }

  public static void injectGesturePresenter(GestureLoginActivity instance,
      GesturePresenter gesturePresenter) {
    instance.gesturePresenter = gesturePresenter;
  }
}
