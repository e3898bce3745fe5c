/*
 * Supplies an AssetInvestPresenter by taking an AssetModel from the held provider and passing it
 * to AssetModule.provideAssetInvestInPresenter. get() forwards to the static provideInstance,
 * which resolves the model and then calls the static proxy. create offers a static construction
 * path, and the proxy can be called directly when a model is already in hand.
 */
package com.belvinia.chd56lc.dagger.modules;

import com.belvinia.chd56lc.mvp.model.AssetModel;
import com.belvinia.chd56lc.mvp.presenter.AssetInvestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetModule_ProvideAssetInvestInPresenterFactory implements Factory<AssetInvestPresenter> {
  private final AssetModule module;

  private final Provider<AssetModel> assetModelProvider;

  public AssetModule_ProvideAssetInvestInPresenterFactory(AssetModule module,
      Provider<AssetModel> assetModelProvider) {
    this.module = module;
    this.assetModelProvider = assetModelProvider;
  }

  @Override
  public AssetInvestPresenter get() {
    return provideInstance(module, assetModelProvider);
  }

  public static AssetInvestPresenter provideInstance(AssetModule module,
      Provider<AssetModel> assetModelProvider) {
    // The model is fetched on every call, so whether presenters share one AssetModel depends on
    // how assetModelProvider is scoped.
    return proxyProvideAssetInvestInPresenter(module, assetModelProvider.get());
  }

  public static AssetModule_ProvideAssetInvestInPresenterFactory create(AssetModule module,
      Provider<AssetModel> assetModelProvider) {
    return new AssetModule_ProvideAssetInvestInPresenterFactory(module, assetModelProvider);
  }

  public static AssetInvestPresenter proxyProvideAssetInvestInPresenter(AssetModule instance,
      AssetModel assetModel) {
    return Preconditions.checkNotNull(instance.provideAssetInvestInPresenter(assetModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
