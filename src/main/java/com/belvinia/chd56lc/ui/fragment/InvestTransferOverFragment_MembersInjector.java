/*
 * Injects an InvestTransferOverFragment's assetInvestPresenter and toast from two providers fixed
 * at construction. injectMembers fetches one value from each provider and passes it to the
 * matching static setter. Those setters just assign fields, so they can set values without the
 * injector.
 */
package com.belvinia.chd56lc.ui.fragment;

import com.belvinia.chd56lc.mvp.presenter.AssetInvestPresenter;
import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestTransferOverFragment_MembersInjector implements MembersInjector<InvestTransferOverFragment> {
  private final Provider<AssetInvestPresenter> assetInvestPresenterProvider;

  private final Provider<CustomToast> toastProvider;

  public InvestTransferOverFragment_MembersInjector(Provider<AssetInvestPresenter> assetInvestPresenterProvider, Provider<CustomToast> toastProvider) {  
      this.assetInvestPresenterProvider = assetInvestPresenterProvider;  
      this.toastProvider = toastProvider;  
  }  

  public static MembersInjector<InvestTransferOverFragment> create(Provider<AssetInvestPresenter> assetInvestPresenterProvider, Provider<CustomToast> toastProvider) {
      return new InvestTransferOverFragment_MembersInjector(assetInvestPresenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(InvestTransferOverFragment instance) {  
    // The presenter field is written before the toast field. Because both providers are queried
    // every time, calling this again overwrites any values put in place earlier, including ones
    // set by hand.
    injectAssetInvestPresenter(instance, assetInvestPresenterProvider.get());
    injectToast(instance, toastProvider.get());
  }

  public static void injectAssetInvestPresenter(InvestTransferOverFragment instance, AssetInvestPresenter assetInvestPresenter) {
    instance.assetInvestPresenter = assetInvestPresenter;
  }

  public static void injectToast(InvestTransferOverFragment instance, CustomToast toast) {
    instance.toast = toast;
  }
}
