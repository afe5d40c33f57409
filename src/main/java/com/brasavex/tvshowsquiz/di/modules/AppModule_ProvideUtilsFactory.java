/*
 * Dagger factory for the Utils binding: get() calls AppModule.provideUtils through the static
 * helper, which rejects a null result with NullPointerException. Nothing is cached, so every get()
 * returns whatever the module method produces on that call.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.domain.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory behind AppModule.provideUtils. It has no dependencies, so only the module is kept.
 */
public final class AppModule_ProvideUtilsFactory implements Factory<Utils> {
  private final AppModule module;

  public AppModule_ProvideUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Utils get() {
    return provideUtils(module);
  }

  public static AppModule_ProvideUtilsFactory create(AppModule module) {
    return new AppModule_ProvideUtilsFactory(module);
  }

  public static Utils provideUtils(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUtils(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
