/*
 * Supplies a RegisterCheckVerifyActivity with a toast helper and with register and captcha
 * presenters, read from three providers held since construction. injectMembers asks each provider
 * once per call, in a fixed order: toast, register presenter, captcha presenter. Each object goes
 * through its own static setter.
 */
package com.belvinia.chd56lc.ui.activity.investment;

import com.belvinia.chd56lc.mvp.presenter.CaptchaPresenter;
import com.belvinia.chd56lc.mvp.presenter.RegisterPresenter;
import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterCheckVerifyActivity_MembersInjector
    implements MembersInjector<RegisterCheckVerifyActivity> {
  private final Provider<CustomToast> customToastProvider;

  private final Provider<RegisterPresenter> registerPresenterProvider;

  private final Provider<CaptchaPresenter> captchaPresenterProvider;

  /**
   * The three parameters are distinct Provider types, so passing them in the wrong order fails to
   * compile instead of injecting the wrong object.
   */
  public RegisterCheckVerifyActivity_MembersInjector(
      Provider<CustomToast> customToastProvider,
      Provider<RegisterPresenter> registerPresenterProvider,
      Provider<CaptchaPresenter> captchaPresenterProvider) {
    this.customToastProvider = customToastProvider;
    this.registerPresenterProvider = registerPresenterProvider;
    this.captchaPresenterProvider = captchaPresenterProvider;
  }

  public static MembersInjector<RegisterCheckVerifyActivity> create(
      Provider<CustomToast> customToastProvider,
      Provider<RegisterPresenter> registerPresenterProvider,
      Provider<CaptchaPresenter> captchaPresenterProvider) {
    return new RegisterCheckVerifyActivity_MembersInjector(
        customToastProvider, registerPresenterProvider, captchaPresenterProvider);
  }

  /**
   * Each setter overwrites its field. Calling injectMembers again on the same activity therefore
   * replaces all three objects with whatever the providers return next. If a get() throws partway
   * through, the fields set before it stay assigned.
   */
  @Override
  public void injectMembers(RegisterCheckVerifyActivity instance) {
    injectCustomToast(instance, customToastProvider.get());
    injectRegisterPresenter(instance, registerPresenterProvider.get());
    injectCaptchaPresenter(instance, captchaPresenterProvider.get());
  }

  public static void injectCustomToast(
      RegisterCheckVerifyActivity instance, CustomToast customToast) {
    instance.customToast = customToast;
  }

  public static void injectRegisterPresenter(
      RegisterCheckVerifyActivity instance, RegisterPresenter registerPresenter) {
    instance.registerPresenter = registerPresenter;
  }

  /**
   * Like the other two setters, this writes the field without any check, so a null argument is
   * stored as is.
   */
  public static void injectCaptchaPresenter(
      RegisterCheckVerifyActivity instance, CaptchaPresenter captchaPresenter) {
    instance.captchaPresenter = captchaPresenter;
  }
}
