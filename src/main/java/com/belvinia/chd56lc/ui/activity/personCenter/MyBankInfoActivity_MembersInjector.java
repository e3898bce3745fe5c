/*
 * Supplies a MyBankInfoActivity with its toast helper and bank-info presenter for Dagger. create
 * stores one provider per field. injectMembers asks each provider for a value and passes it to the
 * matching static setter, which writes the activity's package-visible field directly. The setters
 * can also be called on their own with instances that already exist.
 */
package com.belvinia.chd56lc.ui.activity.personCenter;

import com.belvinia.chd56lc.mvp.presenter.BankInfoPresenter;
import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBankInfoActivity_MembersInjector implements MembersInjector<MyBankInfoActivity> {
  private final Provider<CustomToast> customToastProvider;

  private final Provider<BankInfoPresenter> bankInfoPresenterProvider;

  public MyBankInfoActivity_MembersInjector(Provider<CustomToast> customToastProvider,
      Provider<BankInfoPresenter> bankInfoPresenterProvider) {
    this.customToastProvider = customToastProvider;
    this.bankInfoPresenterProvider = bankInfoPresenterProvider;
  }

  public static MembersInjector<MyBankInfoActivity> create(
      Provider<CustomToast> customToastProvider,
      Provider<BankInfoPresenter> bankInfoPresenterProvider) {
    return new MyBankInfoActivity_MembersInjector(customToastProvider, bankInfoPresenterProvider);
  }

  @Override
  public void injectMembers(MyBankInfoActivity instance) {
    // The toast is set before the presenter, so if the presenter provider throws, the activity is
    // left with its toast set and its presenter unset.
    injectCustomToast(instance, customToastProvider.get());
    injectBankInfoPresenter(instance, bankInfoPresenterProvider.get());
  }

  public static void injectCustomToast(MyBankInfoActivity instance, CustomToast customToast) {
    instance.customToast = customToast;
  }

  public static void injectBankInfoPresenter(MyBankInfoActivity instance,
      BankInfoPresenter bankInfoPresenter) {
    instance.bankInfoPresenter = bankInfoPresenter;
  }
}
