/*
 * Lets the dependency graph obtain a CustomToast from AppModule.providesCustonToast through a
 * Factory. get() goes through provideInstance to the static proxy, and create builds the factory
 * around a module instance.
 */
package com.belvinia.chd56lc.dagger.modules;

import com.belvinia.chd56lc.widget.CustomToast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCustonToastFactory implements Factory<CustomToast> {
  private final AppModule module;

  public AppModule_ProvidesCustonToastFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module method again, because this factory keeps no instance of its own.
   */
  @Override
  public CustomToast get() {
    return provideInstance(module);
  }

  public static CustomToast provideInstance(AppModule module) {
    return proxyProvidesCustonToast(module);
  }

  public static AppModule_ProvidesCustonToastFactory create(AppModule module) {
    return new AppModule_ProvidesCustonToastFactory(module);
  }

  public static CustomToast proxyProvidesCustonToast(AppModule instance) {
    // A null from the module stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesCustonToast(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
