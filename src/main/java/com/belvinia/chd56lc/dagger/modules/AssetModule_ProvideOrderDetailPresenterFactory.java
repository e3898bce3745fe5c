/*
 * Supplies an OrderDetailPresenter from AssetModule.provideOrderDetailPresenter, which is given an
 * AssetModel drawn from the held provider. get() calls provideInstance, which resolves the model
 * and passes it to the static proxy. The proxy calls the module and refuses a null result.
 */
package com.belvinia.chd56lc.dagger.modules;

import com.belvinia.chd56lc.mvp.model.AssetModel;
import com.belvinia.chd56lc.mvp.presenter.OrderDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetModule_ProvideOrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
  private final AssetModule module;

  /**
   * The provider is read only inside provideInstance, once for each presenter requested.
   */
  private final Provider<AssetModel> assetModelProvider;

  public AssetModule_ProvideOrderDetailPresenterFactory(AssetModule module,
      Provider<AssetModel> assetModelProvider) {
    this.module = module;
    this.assetModelProvider = assetModelProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return provideInstance(module, assetModelProvider);
  }

  public static OrderDetailPresenter provideInstance(AssetModule module,
      Provider<AssetModel> assetModelProvider) {
    // The model is resolved before the module method runs. A failure there means no presenter is
    // built.
    return proxyProvideOrderDetailPresenter(module, assetModelProvider.get());
  }

  public static AssetModule_ProvideOrderDetailPresenterFactory create(AssetModule module,
      Provider<AssetModel> assetModelProvider) {
    return new AssetModule_ProvideOrderDetailPresenterFactory(module, assetModelProvider);
  }

  public static OrderDetailPresenter proxyProvideOrderDetailPresenter(AssetModule instance,
      AssetModel assetModel) {
    // A null presenter results in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideOrderDetailPresenter(assetModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
