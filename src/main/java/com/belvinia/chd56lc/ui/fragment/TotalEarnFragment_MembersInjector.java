/*
 * Sets TotalEarnFragment's assetAnalyzePresenter field with an instance taken from an
 * AssetAnalyzePresenter provider.
 */
package com.belvinia.chd56lc.ui.fragment;

import com.belvinia.chd56lc.mvp.presenter.AssetAnalyzePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TotalEarnFragment_MembersInjector implements MembersInjector<TotalEarnFragment> {
  private final Provider<AssetAnalyzePresenter> assetAnalyzePresenterProvider;

  public TotalEarnFragment_MembersInjector(
      Provider<AssetAnalyzePresenter> assetAnalyzePresenterProvider) {
    // Holds the provider without calling it, so no presenter exists until injectMembers runs.
    this.assetAnalyzePresenterProvider = assetAnalyzePresenterProvider;
  }

  public static MembersInjector<TotalEarnFragment> create(
      Provider<AssetAnalyzePresenter> assetAnalyzePresenterProvider) {
    return new TotalEarnFragment_MembersInjector(assetAnalyzePresenterProvider);
  }

  @Override
  public void injectMembers(TotalEarnFragment instance) {
    // Asks the provider once per injection; the fragment must not read assetAnalyzePresenter
    // before this.
    injectAssetAnalyzePresenter(instance, assetAnalyzePresenterProvider.get());
  }

  public static void injectAssetAnalyzePresenter(
      TotalEarnFragment instance, AssetAnalyzePresenter assetAnalyzePresenter) {
    // Field assignment that depends on the field being visible within this package.
    instance.assetAnalyzePresenter = assetAnalyzePresenter;
  }
}
