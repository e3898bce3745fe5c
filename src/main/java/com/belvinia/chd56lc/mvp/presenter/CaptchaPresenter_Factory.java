/*
 * Constructs CaptchaPresenter objects for Dagger from a loading view and a Retrofit instance. get
 * passes through provideInstance, which reads both providers and builds a new presenter each time.
 * The static helpers cover building from providers or from values already in hand.
 */
package com.belvinia.chd56lc.mvp.presenter;

import com.belvinia.chd56lc.mvp.view.LoadingView;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CaptchaPresenter_Factory implements Factory<CaptchaPresenter> {
  private final Provider<LoadingView> loadingViewProvider;

  private final Provider<Retrofit> retrofitProvider;

  public CaptchaPresenter_Factory(Provider<LoadingView> loadingViewProvider,
      Provider<Retrofit> retrofitProvider) {
    this.loadingViewProvider = loadingViewProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CaptchaPresenter get() {
    return provideInstance(loadingViewProvider, retrofitProvider);
  }

  public static CaptchaPresenter provideInstance(Provider<LoadingView> loadingViewProvider,
      Provider<Retrofit> retrofitProvider) {
    // The presenter receives Retrofit itself, with no model object in between.
    return new CaptchaPresenter(loadingViewProvider.get(), retrofitProvider.get());
  }

  public static CaptchaPresenter_Factory create(Provider<LoadingView> loadingViewProvider,
      Provider<Retrofit> retrofitProvider) {
    return new CaptchaPresenter_Factory(loadingViewProvider, retrofitProvider);
  }

  /**
   * Both arguments go straight to the constructor, bypassing any provider.
   */
  public static CaptchaPresenter newCaptchaPresenter(LoadingView loadingView, Retrofit retrofit) {
    return new CaptchaPresenter(loadingView, retrofit);
  }
}
