/*
 * Supplies a TransferPresenter by taking an AssetModel from the held provider and passing it to
 * AssetModule.provideTransVerify. get() goes through provideInstance, which resolves the model and
 * calls the static proxy. create builds the factory from a module and a provider.
 */
package com.belvinia.chd56lc.dagger.modules;

import com.belvinia.chd56lc.mvp.model.AssetModel;
import com.belvinia.chd56lc.mvp.presenter.TransferPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetModule_ProvideTransVerifyFactory implements Factory<TransferPresenter> {
  private final AssetModule module;

  private final Provider<AssetModel> assetModelProvider;

  public AssetModule_ProvideTransVerifyFactory(AssetModule module,
      Provider<AssetModel> assetModelProvider) {
    this.module = module;
    this.assetModelProvider = assetModelProvider;
  }

  @Override
  public TransferPresenter get() {
    return provideInstance(module, assetModelProvider);
  }

  public static TransferPresenter provideInstance(AssetModule module,
      Provider<AssetModel> assetModelProvider) {
    // Every request pulls a model from the provider, so sharing depends on how that provider is
    // scoped.
    return proxyProvideTransVerify(module, assetModelProvider.get());
  }

  public static AssetModule_ProvideTransVerifyFactory create(AssetModule module,
      Provider<AssetModel> assetModelProvider) {
    return new AssetModule_ProvideTransVerifyFactory(module, assetModelProvider);
  }

  public static TransferPresenter proxyProvideTransVerify(AssetModule instance,
      AssetModel assetModel) {
    // The module's result is checked, and a null throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTransVerify(assetModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
