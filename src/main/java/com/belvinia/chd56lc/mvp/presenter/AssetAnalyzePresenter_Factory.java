/*
 * Builds AssetAnalyzePresenter objects for Dagger. A factory instance keeps providers for the view
 * and the asset model. Each get call reads both providers at that moment and passes their values
 * to a new presenter, so presenters are never reused by this class. Static helpers build a factory
 * from providers, or a presenter from plain values, without going through get.
 */
package com.belvinia.chd56lc.mvp.presenter;

import com.belvinia.chd56lc.mvp.model.AssetModel;
import com.belvinia.chd56lc.mvp.view.IAssetAnalyzeView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetAnalyzePresenter_Factory implements Factory<AssetAnalyzePresenter> {
  private final Provider<IAssetAnalyzeView> iAssetAnalyzeViewProvider;

  private final Provider<AssetModel> assetModelProvider;

  public AssetAnalyzePresenter_Factory(Provider<IAssetAnalyzeView> iAssetAnalyzeViewProvider,
      Provider<AssetModel> assetModelProvider) {
    this.iAssetAnalyzeViewProvider = iAssetAnalyzeViewProvider;
    this.assetModelProvider = assetModelProvider;
  }

  @Override
  public AssetAnalyzePresenter get() {
    return provideInstance(iAssetAnalyzeViewProvider, assetModelProvider);
  }

  public static AssetAnalyzePresenter provideInstance(
      Provider<IAssetAnalyzeView> iAssetAnalyzeViewProvider, Provider<AssetModel> assetModelProvider) {
    // View first, then model, matching the presenter constructor's parameter order.
    return new AssetAnalyzePresenter(iAssetAnalyzeViewProvider.get(), assetModelProvider.get());
  }

  public static AssetAnalyzePresenter_Factory create(
      Provider<IAssetAnalyzeView> iAssetAnalyzeViewProvider, Provider<AssetModel> assetModelProvider) {
    return new AssetAnalyzePresenter_Factory(iAssetAnalyzeViewProvider, assetModelProvider);
  }

  /**
   * Skips providers entirely for callers that already hold both objects.
   */
  public static AssetAnalyzePresenter newAssetAnalyzePresenter(IAssetAnalyzeView iAssetAnalyzeView,
      AssetModel assetModel) {
    return new AssetAnalyzePresenter(iAssetAnalyzeView, assetModel);
  }
}
