/*
 * Populates an InvestReturnedFragment's assetInvestPresenter and toast from two stored providers.
 * injectMembers draws one instance from each provider and hands it to a static setter. The setters
 * only write the fields, so code outside the injector can call them to supply its own values.
 */
package com.belvinia.chd56lc.ui.fragment;

import com.belvinia.chd56lc.mvp.presenter.AssetInvestPresenter;
import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestReturnedFragment_MembersInjector implements MembersInjector<InvestReturnedFragment> {
  private final Provider<AssetInvestPresenter> assetInvestPresenterProvider;

  private final Provider<CustomToast> toastProvider;

  public InvestReturnedFragment_MembersInjector(Provider<AssetInvestPresenter> assetInvestPresenterProvider, Provider<CustomToast> toastProvider) {  
      this.assetInvestPresenterProvider = assetInvestPresenterProvider;  
      this.toastProvider = toastProvider;  
  }  

  public static MembersInjector<InvestReturnedFragment> create(Provider<AssetInvestPresenter> assetInvestPresenterProvider, Provider<CustomToast> toastProvider) {
      return new InvestReturnedFragment_MembersInjector(assetInvestPresenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(InvestReturnedFragment instance) {  
    // The presenter is set first, then the toast. Both providers are asked anew on every call, so
    // injecting twice reassigns the two fields with whatever get returns the second time.
    injectAssetInvestPresenter(instance, assetInvestPresenterProvider.get());
    injectToast(instance, toastProvider.get());
  }

  public static void injectAssetInvestPresenter(InvestReturnedFragment instance, AssetInvestPresenter assetInvestPresenter) {
    instance.assetInvestPresenter = assetInvestPresenter;
  }

  public static void injectToast(InvestReturnedFragment instance, CustomToast toast) {
    instance.toast = toast;
  }
}
