/*
 * Supplies a MyInvestmentPresenter from AssetModule.provideDebtSignPresenter, fed with an
 * AssetModel taken from the held assetModeProvider. get() goes to provideInstance, which resolves
 * the model and hands it to the static proxy. The proxy calls the module and refuses null.
 */
package com.belvinia.chd56lc.dagger.modules;

import com.belvinia.chd56lc.mvp.model.AssetModel;
import com.belvinia.chd56lc.mvp.presenter.MyInvestmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetModule_ProvideDebtSignPresenterFactory implements Factory<MyInvestmentPresenter> {
  private final AssetModule module;

  /**
   * The field holds a provider rather than a model, so a fresh lookup happens on every get().
   */
  private final Provider<AssetModel> assetModeProvider;

  public AssetModule_ProvideDebtSignPresenterFactory(AssetModule module,
      Provider<AssetModel> assetModeProvider) {
    this.module = module;
    this.assetModeProvider = assetModeProvider;
  }

  @Override
  public MyInvestmentPresenter get() {
    return provideInstance(module, assetModeProvider);
  }

  public static MyInvestmentPresenter provideInstance(AssetModule module,
      Provider<AssetModel> assetModeProvider) {
    // The model lookup comes before the module call. An exception while building the model stops
    // the request before any presenter exists.
    return proxyProvideDebtSignPresenter(module, assetModeProvider.get());
  }

  public static AssetModule_ProvideDebtSignPresenterFactory create(AssetModule module,
      Provider<AssetModel> assetModeProvider) {
    return new AssetModule_ProvideDebtSignPresenterFactory(module, assetModeProvider);
  }

  public static MyInvestmentPresenter proxyProvideDebtSignPresenter(AssetModule instance,
      AssetModel assetMode) {
    // Throws a NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideDebtSignPresenter(assetMode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
