/*
 * Sets TotalAssetFragment's assetAnalyzePresenter field with an instance taken from an
 * AssetAnalyzePresenter provider.
 */
package com.belvinia.chd56lc.ui.fragment;

import com.belvinia.chd56lc.mvp.presenter.AssetAnalyzePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TotalAssetFragment_MembersInjector implements MembersInjector<TotalAssetFragment> {
  private final Provider<AssetAnalyzePresenter> assetAnalyzePresenterProvider;

  public TotalAssetFragment_MembersInjector(
      Provider<AssetAnalyzePresenter> assetAnalyzePresenterProvider) {
    // Only the provider is kept; the presenter is obtained later, once for each injected fragment.
    this.assetAnalyzePresenterProvider = assetAnalyzePresenterProvider;
  }

  public static MembersInjector<TotalAssetFragment> create(
      Provider<AssetAnalyzePresenter> assetAnalyzePresenterProvider) {
    return new TotalAssetFragment_MembersInjector(assetAnalyzePresenterProvider);
  }

  @Override
  public void injectMembers(TotalAssetFragment instance) {
    // Calls the provider every time, so whether two fragments share one presenter depends on how
    // the provider is scoped.
    injectAssetAnalyzePresenter(instance, assetAnalyzePresenterProvider.get());
  }

  public static void injectAssetAnalyzePresenter(
      TotalAssetFragment instance, AssetAnalyzePresenter assetAnalyzePresenter) {
    // Writes the field directly, relying on package visibility.
    instance.assetAnalyzePresenter = assetAnalyzePresenter;
  }
}
