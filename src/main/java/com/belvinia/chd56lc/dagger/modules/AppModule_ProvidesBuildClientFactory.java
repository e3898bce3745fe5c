/*
 * Lets the dependency graph obtain an OkHttpClient from AppModule.providesBuildClient through a
 * Factory. get(), provideInstance and create all lead to the static proxy, which calls the module
 * and rejects a null result.
 */
package com.belvinia.chd56lc.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppModule_ProvidesBuildClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public AppModule_ProvidesBuildClientFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so each call asks the module again. Whether the same client comes back
   * depends on AppModule.
   */
  @Override
  public OkHttpClient get() {
    return provideInstance(module);
  }

  public static OkHttpClient provideInstance(AppModule module) {
    return proxyProvidesBuildClient(module);
  }

  public static AppModule_ProvidesBuildClientFactory create(AppModule module) {
    return new AppModule_ProvidesBuildClientFactory(module);
  }

  public static OkHttpClient proxyProvidesBuildClient(AppModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesBuildClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
