/*
 * Supplies a CouponPresenter from AssetModule.provideOrderCouponPresenter, using an AssetModel
 * drawn from the held provider. get() goes through provideInstance, which resolves the model and
 * passes it to the static proxy. The proxy calls the module and rejects null.
 */
package com.belvinia.chd56lc.dagger.modules;

import com.belvinia.chd56lc.mvp.model.AssetModel;
import com.belvinia.chd56lc.mvp.presenter.CouponPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetModule_ProvideOrderCouponPresenterFactory implements Factory<CouponPresenter> {
  private final AssetModule module;

  private final Provider<AssetModel> assetModelProvider;

  public AssetModule_ProvideOrderCouponPresenterFactory(AssetModule module,
      Provider<AssetModel> assetModelProvider) {
    this.module = module;
    this.assetModelProvider = assetModelProvider;
  }

  @Override
  public CouponPresenter get() {
    return provideInstance(module, assetModelProvider);
  }

  public static CouponPresenter provideInstance(AssetModule module,
      Provider<AssetModel> assetModelProvider) {
    // Each call fetches the model again, so presenter and model lifetimes follow the provider's
    // scoping, not this factory.
    return proxyProvideOrderCouponPresenter(module, assetModelProvider.get());
  }

  public static AssetModule_ProvideOrderCouponPresenterFactory create(AssetModule module,
      Provider<AssetModel> assetModelProvider) {
    return new AssetModule_ProvideOrderCouponPresenterFactory(module, assetModelProvider);
  }

  public static CouponPresenter proxyProvideOrderCouponPresenter(AssetModule instance,
      AssetModel assetModel) {
    // A null presenter stops here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideOrderCouponPresenter(assetModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
