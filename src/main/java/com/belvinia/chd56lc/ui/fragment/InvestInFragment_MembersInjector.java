/*
 * Injects an AssetInvestPresenter and a CustomToast into an InvestInFragment. The providers are
 * stored once, and injectMembers takes a value from each and passes it to the static setter for
 * its field. The presenter goes into the field named assetInvestInPresenter, while its type is
 * AssetInvestPresenter.
 */
package com.belvinia.chd56lc.ui.fragment;

import com.belvinia.chd56lc.mvp.presenter.AssetInvestPresenter;
import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestInFragment_MembersInjector implements MembersInjector<InvestInFragment> {
  private final Provider<AssetInvestPresenter> assetInvestInPresenterProvider;

  private final Provider<CustomToast> toastProvider;

  public InvestInFragment_MembersInjector(Provider<AssetInvestPresenter> assetInvestInPresenterProvider, Provider<CustomToast> toastProvider) {  
      this.assetInvestInPresenterProvider = assetInvestInPresenterProvider;  
      this.toastProvider = toastProvider;  
  }  

  public static MembersInjector<InvestInFragment> create(Provider<AssetInvestPresenter> assetInvestInPresenterProvider, Provider<CustomToast> toastProvider) {
      return new InvestInFragment_MembersInjector(assetInvestInPresenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(InvestInFragment instance) {  
    // Fields are set in a fixed order, presenter then toast. Each provider's get runs once per
    // injectMembers call, so repeated calls reassign both fields.
    injectAssetInvestInPresenter(instance, assetInvestInPresenterProvider.get());
    injectToast(instance, toastProvider.get());
  }

  public static void injectAssetInvestInPresenter(InvestInFragment instance, AssetInvestPresenter assetInvestInPresenter) {
    instance.assetInvestInPresenter = assetInvestInPresenter;
  }

  public static void injectToast(InvestInFragment instance, CustomToast toast) {
    instance.toast = toast;
  }
}
