/*
 * Supplies an AssetInvestPresenter from AssetModule.provideAssetTransferPresenter, fed with an
 * AssetModel from the held provider. get() forwards to provideInstance, which obtains the model
 * and passes it to the static proxy. The proxy calls the module method and rejects a null result.
 */
package com.belvinia.chd56lc.dagger.modules;

import com.belvinia.chd56lc.mvp.model.AssetModel;
import com.belvinia.chd56lc.mvp.presenter.AssetInvestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetModule_ProvideAssetTransferPresenterFactory implements Factory<AssetInvestPresenter> {
  private final AssetModule module;

  /**
   * This provider is queried once per presenter request. It is never read in advance.
   */
  private final Provider<AssetModel> assetModelProvider;

  public AssetModule_ProvideAssetTransferPresenterFactory(AssetModule module,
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
    // The model is resolved first and then passed to the module, so the presenter always receives
    // whatever the provider yields at that moment.
    return proxyProvideAssetTransferPresenter(module, assetModelProvider.get());
  }

  public static AssetModule_ProvideAssetTransferPresenterFactory create(AssetModule module,
      Provider<AssetModel> assetModelProvider) {
    return new AssetModule_ProvideAssetTransferPresenterFactory(module, assetModelProvider);
  }

  public static AssetInvestPresenter proxyProvideAssetTransferPresenter(AssetModule instance,
      AssetModel assetModel) {
    return Preconditions.checkNotNull(instance.provideAssetTransferPresenter(assetModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
