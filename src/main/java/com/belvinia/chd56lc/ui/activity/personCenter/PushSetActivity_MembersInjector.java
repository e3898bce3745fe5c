/*
 * Gives a PushSetActivity its push-settings presenter and toast helper on behalf of Dagger. The
 * constructor and create only keep the two providers. injectMembers requests a value from each on
 * every call and writes it through the static setters. Those setters assign the activity's fields
 * directly, so the fields cannot be private, and they can be used alone when the instances already
 * exist.
 */
package com.belvinia.chd56lc.ui.activity.personCenter;

import com.belvinia.chd56lc.mvp.presenter.PushSetPresenter;
import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSetActivity_MembersInjector implements MembersInjector<PushSetActivity> {
  private final Provider<PushSetPresenter> pushSetPresenterProvider;

  private final Provider<CustomToast> customToastProvider;

  public PushSetActivity_MembersInjector(
      Provider<PushSetPresenter> pushSetPresenterProvider,
      Provider<CustomToast> customToastProvider) {
    this.pushSetPresenterProvider = pushSetPresenterProvider;
    this.customToastProvider = customToastProvider;
  }

  public static MembersInjector<PushSetActivity> create(
      Provider<PushSetPresenter> pushSetPresenterProvider,
      Provider<CustomToast> customToastProvider) {
    return new PushSetActivity_MembersInjector(pushSetPresenterProvider, customToastProvider);
  }

  @Override
  public void injectMembers(PushSetActivity instance) {
    // The order is presenter, then toast, so a throwing toast provider leaves the presenter set.
    injectPushSetPresenter(instance, pushSetPresenterProvider.get());
    injectCustomToast(instance, customToastProvider.get());
  }

  public static void injectPushSetPresenter(PushSetActivity instance,
      PushSetPresenter pushSetPresenter) {
    instance.pushSetPresenter = pushSetPresenter;
  }

  public static void injectCustomToast(PushSetActivity instance, CustomToast customToast) {
    instance.customToast = customToast;
  }
}
