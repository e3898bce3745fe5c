/*
 * Fills a SecondLoginSetPassWordActivity's login presenter and toast fields from two Dagger
 * providers. create or the constructor stores the providers, and injectMembers then takes one
 * value from each and passes it to the matching static setter, presenter first and toast second.
 * The static setters can also be called on their own to assign a value without any provider.
 */
package com.belvinia.chd56lc.ui.activity.investment;

import com.belvinia.chd56lc.mvp.presenter.LoginPresenter;
import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondLoginSetPassWordActivity_MembersInjector
    implements MembersInjector<SecondLoginSetPassWordActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<CustomToast> customToastProvider;

  public SecondLoginSetPassWordActivity_MembersInjector(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<CustomToast> customToastProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.customToastProvider = customToastProvider;
  }

  public static MembersInjector<SecondLoginSetPassWordActivity> create(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<CustomToast> customToastProvider) {
    return new SecondLoginSetPassWordActivity_MembersInjector(loginPresenterProvider, customToastProvider);
  }

  @Override
  public void injectMembers(SecondLoginSetPassWordActivity instance) {
    // Each injectMembers call asks the provider again through get(), so the activity receives
    // whatever that provider yields at that moment.
    injectLoginPresenter(instance, loginPresenterProvider.get());
    injectCustomToast(instance, customToastProvider.get());
  }

  public static void injectLoginPresenter(SecondLoginSetPassWordActivity instance,
      LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  public static void injectCustomToast(SecondLoginSetPassWordActivity instance,
      CustomToast customToast) {
    instance.customToast = customToast;
  }
}
