/*
 * Supplies the AssetModel that the other AssetModule factories take through their providers, by
 * calling AssetModule.provideAssetModel. get() goes through provideInstance to the static proxy,
 * and create wraps a module instance.
 */
package com.belvinia.chd56lc.dagger.modules;

import com.belvinia.chd56lc.mvp.model.AssetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetModule_ProvideAssetModelFactory implements Factory<AssetModel> {
  private final AssetModule module;

  public AssetModule_ProvideAssetModelFactory(AssetModule module) {
    this.module = module;
  }

  @Override
  public AssetModel get() {
    return provideInstance(module);
  }

  public static AssetModel provideInstance(AssetModule module) {
    // No caching happens here, so each call reaches the module again. Sharing one model requires
    // scoping around this factory or in the module.
    return proxyProvideAssetModel(module);
  }

  public static AssetModule_ProvideAssetModelFactory create(AssetModule module) {
    return new AssetModule_ProvideAssetModelFactory(module);
  }

  public static AssetModel proxyProvideAssetModel(AssetModule instance) {
    return Preconditions.checkNotNull(instance.provideAssetModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
