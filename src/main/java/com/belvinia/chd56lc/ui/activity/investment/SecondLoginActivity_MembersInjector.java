/*
 * Gives a SecondLoginActivity its captcha presenter, login presenter and toast helper from three
 * stored providers. create only wraps the constructor. injectMembers takes one object from each
 * provider and routes it through a static setter that assigns the matching field.
 */
package com.belvinia.chd56lc.ui.activity.investment;

import com.belvinia.chd56lc.mvp.presenter.CaptchaPresenter;
import com.belvinia.chd56lc.mvp.presenter.LoginPresenter;
import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondLoginActivity_MembersInjector
    implements MembersInjector<SecondLoginActivity> {
  private final Provider<CaptchaPresenter> captchaPresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<CustomToast> customToastProvider;

  public SecondLoginActivity_MembersInjector(
      Provider<CaptchaPresenter> captchaPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<CustomToast> customToastProvider) {
    this.captchaPresenterProvider = captchaPresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
    this.customToastProvider = customToastProvider;
  }

  public static MembersInjector<SecondLoginActivity> create(
      Provider<CaptchaPresenter> captchaPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<CustomToast> customToastProvider) {
    return new SecondLoginActivity_MembersInjector(
        captchaPresenterProvider, loginPresenterProvider, customToastProvider);
  }

  /**
   * Calls get() in field order: captcha, login, toast. A provider that throws stops the run,
   * leaving later fields unset while earlier ones are already assigned.
   */
  @Override
  public void injectMembers(SecondLoginActivity instance) {
    injectCaptchaPresenter(instance, captchaPresenterProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
    injectCustomToast(instance, customToastProvider.get());
  }

  public static void injectCaptchaPresenter(
      SecondLoginActivity instance, CaptchaPresenter captchaPresenter) {
    instance.captchaPresenter = captchaPresenter;
  }

  public static void injectLoginPresenter(
      SecondLoginActivity instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  /**
   * Because this setter is static, code that already holds a CustomToast can assign it without
   * constructing this injector.
   */
  public static void injectCustomToast(SecondLoginActivity instance, CustomToast customToast) {
    instance.customToast = customToast;
  }
}
