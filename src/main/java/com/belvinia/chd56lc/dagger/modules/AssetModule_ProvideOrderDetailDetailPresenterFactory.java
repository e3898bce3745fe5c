/*
 * Supplies an OrderDetailDetailPresenter by taking an AssetModel from the held provider and
 * passing it to AssetModule.provideOrderDetailDetailPresenter. get() forwards to provideInstance,
 * which resolves the model before calling the static proxy. The proxy invokes the module and
 * rejects a null result, and create is the static path for building the factory itself.
 */
package com.belvinia.chd56lc.dagger.modules;

import com.belvinia.chd56lc.mvp.model.AssetModel;
import com.belvinia.chd56lc.mvp.presenter.OrderDetailDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetModule_ProvideOrderDetailDetailPresenterFactory implements Factory<OrderDetailDetailPresenter> {
  private final AssetModule module;

  /**
   * A provider is kept instead of a model, so nothing is resolved until get() is called.
   */
  private final Provider<AssetModel> assetModelProvider;

  public AssetModule_ProvideOrderDetailDetailPresenterFactory(AssetModule module,
      Provider<AssetModel> assetModelProvider) {
    this.module = module;
    this.assetModelProvider = assetModelProvider;
  }

  @Override
  public OrderDetailDetailPresenter get() {
    return provideInstance(module, assetModelProvider);
  }

  public static OrderDetailDetailPresenter provideInstance(AssetModule module,
      Provider<AssetModel> assetModelProvider) {
    // The model is fetched anew on each request. Whether it is the same object each time depends
    // on the provider's scope.
    return proxyProvideOrderDetailDetailPresenter(module, assetModelProvider.get());
  }

  public static AssetModule_ProvideOrderDetailDetailPresenterFactory create(AssetModule module,
      Provider<AssetModel> assetModelProvider) {
    return new AssetModule_ProvideOrderDetailDetailPresenterFactory(module, assetModelProvider);
  }

  public static OrderDetailDetailPresenter proxyProvideOrderDetailDetailPresenter(
      AssetModule instance, AssetModel assetModel) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideOrderDetailDetailPresenter(assetModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
