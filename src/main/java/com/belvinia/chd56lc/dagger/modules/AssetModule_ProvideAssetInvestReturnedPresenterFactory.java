/*
 * Supplies an AssetInvestPresenter from AssetModule.provideAssetInvestReturnedPresenter, which is
 * given an AssetModel drawn from the held provider. get() and provideInstance resolve the model,
 * then hand it to the static proxy, which calls the module and checks the result. create is a
 * static way to build the factory from a module and a provider.
 */
package com.belvinia.chd56lc.dagger.modules;

import com.belvinia.chd56lc.mvp.model.AssetModel;
import com.belvinia.chd56lc.mvp.presenter.AssetInvestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetModule_ProvideAssetInvestReturnedPresenterFactory implements Factory<AssetInvestPresenter> {
  private final AssetModule module;

  private final Provider<AssetModel> assetModelProvider;

  public AssetModule_ProvideAssetInvestReturnedPresenterFactory(AssetModule module,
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
    // A new AssetModel is requested for every presenter. Whether it is the same object each time
    // depends on the provider's scoping.
    return proxyProvideAssetInvestReturnedPresenter(module, assetModelProvider.get());
  }

  public static AssetModule_ProvideAssetInvestReturnedPresenterFactory create(AssetModule module,
      Provider<AssetModel> assetModelProvider) {
    return new AssetModule_ProvideAssetInvestReturnedPresenterFactory(module, assetModelProvider);
  }

  public static AssetInvestPresenter proxyProvideAssetInvestReturnedPresenter(AssetModule instance,
      AssetModel assetModel) {
    // Rejects a null presenter with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideAssetInvestReturnedPresenter(assetModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
