/*
 * Sets two fields of CreateGestureActivity, gesturePresenter and toast, from providers supplied to
 * the constructor or to create. injectMembers calls get() once on each provider, fetching the
 * presenter first and then the toast. The two static setters let either field be assigned on its
 * own, with an instance from any source.
 */
package com.belvinia.chd56lc.ui.activity.personCenter;

import com.belvinia.chd56lc.mvp.presenter.GesturePresenter;
import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGestureActivity_MembersInjector implements MembersInjector<CreateGestureActivity> {
  private final Provider<GesturePresenter> gesturePresenterProvider;

  private final Provider<CustomToast> toastProvider;

  public CreateGestureActivity_MembersInjector(
      Provider<GesturePresenter> gesturePresenterProvider, Provider<CustomToast> toastProvider) {
    this.gesturePresenterProvider = gesturePresenterProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<CreateGestureActivity> create(
      Provider<GesturePresenter> gesturePresenterProvider, Provider<CustomToast> toastProvider) {
    return new CreateGestureActivity_MembersInjector(gesturePresenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(CreateGestureActivity instance) {
    injectGesturePresenter(instance, gesturePresenterProvider.get());
    // The toast is assigned after the presenter. Code that runs between the two setters sees a
    // presenter but still a null toast.
    injectToast(instance, toastProvider.get());
  }

  public static void injectGesturePresenter(CreateGestureActivity instance,
      GesturePresenter gesturePresenter) {
    instance.gesturePresenter = gesturePresenter;
  }

  /**
   * This is a plain field write, so it replaces any toast the activity already held.
   */
  public static void injectToast(CreateGestureActivity instance, CustomToast toast) {
    instance.toast = toast;
  }
}
