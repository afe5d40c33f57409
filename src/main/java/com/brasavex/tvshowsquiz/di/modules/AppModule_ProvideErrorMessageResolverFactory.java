/*
 * Dagger factory for ErrorMessageResolver, which needs no dependencies. It holds only the
 * AppModule and calls its provideErrorMessageResolver on each get().
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.presentation.utils.ErrorMessageResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideErrorMessageResolverFactory
    implements Factory<ErrorMessageResolver> {
  private final AppModule module;

  public AppModule_ProvideErrorMessageResolverFactory(AppModule module) {
    this.module = module;
  }

  /**
   * No caching: every call yields a fresh resolver from the module.
   */
  @Override
  public ErrorMessageResolver get() {
    return provideErrorMessageResolver(module);
  }

  public static AppModule_ProvideErrorMessageResolverFactory create(
      AppModule module) {
    return new AppModule_ProvideErrorMessageResolverFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException carrying this message.
   */
  public static ErrorMessageResolver provideErrorMessageResolver(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideErrorMessageResolver(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
