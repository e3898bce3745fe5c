/*
 * Supplies an AssetInvestPresenter from AssetModule.provideAssetInvestOverPresenter, fed with an
 * AssetModel drawn from the held provider. get() goes to provideInstance, which resolves the model
 * first and only then calls the static proxy. The proxy refuses a null presenter.
 */
package com.belvinia.chd56lc.dagger.modules;

import com.belvinia.chd56lc.mvp.model.AssetModel;
import com.belvinia.chd56lc.mvp.presenter.AssetInvestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetModule_ProvideAssetInvestOverPresenterFactory implements Factory<AssetInvestPresenter> {
  private final AssetModule module;

  private final Provider<AssetModel> assetModelProvider;

  public AssetModule_ProvideAssetInvestOverPresenterFactory(AssetModule module,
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
    // assetModelProvider.get() runs before the module method on each call. A failure while
    // building the model therefore surfaces before any presenter is created.
    return proxyProvideAssetInvestOverPresenter(module, assetModelProvider.get());
  }

  public static AssetModule_ProvideAssetInvestOverPresenterFactory create(AssetModule module,
      Provider<AssetModel> assetModelProvider) {
    return new AssetModule_ProvideAssetInvestOverPresenterFactory(module, assetModelProvider);
  }

  public static AssetInvestPresenter proxyProvideAssetInvestOverPresenter(AssetModule instance,
      AssetModel assetModel) {
    // A null presenter throws a NullPointerException here with this message.
    return Preconditions.checkNotNull(instance.provideAssetInvestOverPresenter(assetModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
