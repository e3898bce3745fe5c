/*
 * Supplies a CouponPresenter by drawing an AssetModel from the held provider and passing it to
 * AssetModule.provideCouponPresenter. get() runs through provideInstance to the static proxy,
 * which enforces a non-null result. create is the static construction path.
 */
package com.belvinia.chd56lc.dagger.modules;

import com.belvinia.chd56lc.mvp.model.AssetModel;
import com.belvinia.chd56lc.mvp.presenter.CouponPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetModule_ProvideCouponPresenterFactory implements Factory<CouponPresenter> {
  private final AssetModule module;

  private final Provider<AssetModel> assetModelProvider;

  public AssetModule_ProvideCouponPresenterFactory(AssetModule module,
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
    // Each request pulls the model anew. Whether presenters share one instance depends on the
    // provider's scope.
    return proxyProvideCouponPresenter(module, assetModelProvider.get());
  }

  public static AssetModule_ProvideCouponPresenterFactory create(AssetModule module,
      Provider<AssetModel> assetModelProvider) {
    return new AssetModule_ProvideCouponPresenterFactory(module, assetModelProvider);
  }

  public static CouponPresenter proxyProvideCouponPresenter(AssetModule instance,
      AssetModel assetModel) {
    // A null presenter from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCouponPresenter(assetModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
