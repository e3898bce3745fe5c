/*
 * Supplies an AssetAnalyzePresenter by pulling an AssetModel from the held provider and giving it
 * to AssetModule.provideOrderAssetAnalyzePresenter. get() forwards to the static provideInstance,
 * which resolves the model and calls the static proxy. The proxy checks that the module did not
 * return null, and create builds the factory from a module and a provider.
 */
package com.belvinia.chd56lc.dagger.modules;

import com.belvinia.chd56lc.mvp.model.AssetModel;
import com.belvinia.chd56lc.mvp.presenter.AssetAnalyzePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetModule_ProvideOrderAssetAnalyzePresenterFactory implements Factory<AssetAnalyzePresenter> {
  private final AssetModule module;

  private final Provider<AssetModel> assetModelProvider;

  public AssetModule_ProvideOrderAssetAnalyzePresenterFactory(AssetModule module,
      Provider<AssetModel> assetModelProvider) {
    this.module = module;
    this.assetModelProvider = assetModelProvider;
  }

  @Override
  public AssetAnalyzePresenter get() {
    return provideInstance(module, assetModelProvider);
  }

  public static AssetAnalyzePresenter provideInstance(AssetModule module,
      Provider<AssetModel> assetModelProvider) {
    // The model is requested once per presenter. Sharing across presenters happens only if the
    // provider returns a cached instance.
    return proxyProvideOrderAssetAnalyzePresenter(module, assetModelProvider.get());
  }

  public static AssetModule_ProvideOrderAssetAnalyzePresenterFactory create(AssetModule module,
      Provider<AssetModel> assetModelProvider) {
    return new AssetModule_ProvideOrderAssetAnalyzePresenterFactory(module, assetModelProvider);
  }

  public static AssetAnalyzePresenter proxyProvideOrderAssetAnalyzePresenter(AssetModule instance,
      AssetModel assetModel) {
    // The module method is called on the given instance, and a null result throws with this
    // message.
    return Preconditions.checkNotNull(instance.provideOrderAssetAnalyzePresenter(assetModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
