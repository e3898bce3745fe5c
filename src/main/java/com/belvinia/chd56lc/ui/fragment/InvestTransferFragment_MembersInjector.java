/*
 * Supplies an InvestTransferFragment with an AssetInvestPresenter and a CustomToast. The two
 * providers given to the constructor or create are kept in final fields. injectMembers calls get
 * on each and writes the result through static setters, which can also be used directly.
 */
package com.belvinia.chd56lc.ui.fragment;

import com.belvinia.chd56lc.mvp.presenter.AssetInvestPresenter;
import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestTransferFragment_MembersInjector implements MembersInjector<InvestTransferFragment> {
  private final Provider<AssetInvestPresenter> assetInvestPresenterProvider;

  private final Provider<CustomToast> toastProvider;

  public InvestTransferFragment_MembersInjector(Provider<AssetInvestPresenter> assetInvestPresenterProvider, Provider<CustomToast> toastProvider) {  
      this.assetInvestPresenterProvider = assetInvestPresenterProvider;  
      this.toastProvider = toastProvider;  
  }  

  public static MembersInjector<InvestTransferFragment> create(Provider<AssetInvestPresenter> assetInvestPresenterProvider, Provider<CustomToast> toastProvider) {
      return new InvestTransferFragment_MembersInjector(assetInvestPresenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(InvestTransferFragment instance) {  
    // Order is presenter, then toast, with one get per provider per call. A later call reassigns
    // both fields, replacing any values set by hand through the static setters.
    injectAssetInvestPresenter(instance, assetInvestPresenterProvider.get());
    injectToast(instance, toastProvider.get());
  }

  public static void injectAssetInvestPresenter(InvestTransferFragment instance, AssetInvestPresenter assetInvestPresenter) {
    instance.assetInvestPresenter = assetInvestPresenter;
  }

  public static void injectToast(InvestTransferFragment instance, CustomToast toast) {
    instance.toast = toast;
  }
}
