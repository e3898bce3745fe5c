/*
 * Fills the three injectable fields of an UnbindBankActivity for Dagger. The constructor or create
 * stores one Provider per field. injectMembers then asks each provider for a value and passes it
 * to the matching static setter. The setters write the fields directly, so those fields must stay
 * visible to this package.
 */
package com.belvinia.chd56lc.mvp.presenter;

import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnbindBankActivity_MembersInjector implements MembersInjector<UnbindBankActivity> {
  private final Provider<BankInfoPresenter> bankInfoPresenterProvider;

  private final Provider<CustomToast> toastProvider;

  private final Provider<CaptchaPresenter> captchaPresenterProvider;

  public UnbindBankActivity_MembersInjector(Provider<BankInfoPresenter> bankInfoPresenterProvider,
      Provider<CustomToast> toastProvider, Provider<CaptchaPresenter> captchaPresenterProvider) {
    this.bankInfoPresenterProvider = bankInfoPresenterProvider;
    this.toastProvider = toastProvider;
    this.captchaPresenterProvider = captchaPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<UnbindBankActivity> create(
      Provider<BankInfoPresenter> bankInfoPresenterProvider,
      Provider<CustomToast> toastProvider, Provider<CaptchaPresenter> captchaPresenterProvider) {
    return new UnbindBankActivity_MembersInjector(bankInfoPresenterProvider, toastProvider, captchaPresenterProvider);
  }

  @Override
  public void injectMembers(UnbindBankActivity instance) {
    // Each get() runs once per injectMembers call, in the order bank-info presenter, toast,
    // captcha presenter. A provider that throws leaves the fields after it unset, while earlier
    // fields stay assigned.
    injectBankInfoPresenter(instance, bankInfoPresenterProvider.get());
    injectToast(instance, toastProvider.get());
    injectCaptchaPresenter(instance, captchaPresenterProvider.get());
  }

  /**
   * The static setters let other code set a single field without going through the providers.
   */
  public static void injectBankInfoPresenter(UnbindBankActivity instance, BankInfoPresenter bankInfoPresenter) {
    instance.bankInfoPresenter = bankInfoPresenter;
  }

  public static void injectToast(UnbindBankActivity instance, CustomToast toast) {
    instance.toast = toast;
  }

  public static void injectCaptchaPresenter(UnbindBankActivity instance, CaptchaPresenter captchaPresenter) {
    instance.captchaPresenter = captchaPresenter;
  }
}
