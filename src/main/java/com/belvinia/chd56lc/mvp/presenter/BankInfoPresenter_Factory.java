/*
 * Supplies BankInfoPresenter objects for Dagger. The factory stores a provider for the bank-info
 * view and one for UserServerModel. Each get call delegates to provideInstance, which reads both
 * providers and constructs a fresh presenter. The static create and newBankInfoPresenter methods
 * offer the same construction without or with resolved values.
 */
package com.belvinia.chd56lc.mvp.presenter;

import com.belvinia.chd56lc.mvp.model.UserServerModel;
import com.belvinia.chd56lc.mvp.view.IMyBankInfoView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankInfoPresenter_Factory implements Factory<BankInfoPresenter> {
  private final Provider<IMyBankInfoView> iMyBankInfoViewProvider;

  private final Provider<UserServerModel> userServerModelProvider;

  public BankInfoPresenter_Factory(Provider<IMyBankInfoView> iMyBankInfoViewProvider,
      Provider<UserServerModel> userServerModelProvider) {
    this.iMyBankInfoViewProvider = iMyBankInfoViewProvider;
    this.userServerModelProvider = userServerModelProvider;
  }

  @Override
  public BankInfoPresenter get() {
    return provideInstance(iMyBankInfoViewProvider, userServerModelProvider);
  }

  public static BankInfoPresenter provideInstance(
      Provider<IMyBankInfoView> iMyBankInfoViewProvider,
      Provider<UserServerModel> userServerModelProvider) {
    // Providers are asked again on every call, so whether the view or UserServerModel is shared
    // across presenters depends on those providers, not on this factory.
    return new BankInfoPresenter(iMyBankInfoViewProvider.get(), userServerModelProvider.get());
  }

  public static BankInfoPresenter_Factory create(
      Provider<IMyBankInfoView> iMyBankInfoViewProvider,
      Provider<UserServerModel> userServerModelProvider) {
    return new BankInfoPresenter_Factory(iMyBankInfoViewProvider, userServerModelProvider);
  }

  /**
   * Takes resolved objects directly; no provider is consulted.
   */
  public static BankInfoPresenter newBankInfoPresenter(IMyBankInfoView iMyBankInfoView,
      UserServerModel userServerModel) {
    return new BankInfoPresenter(iMyBankInfoView, userServerModel);
  }
}
