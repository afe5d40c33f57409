/*
 * Dagger factory that builds RateDialog.Preferences by passing the Context from its provider to
 * AppModule.provideRatePreferences, then rejecting a null result.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.tvshowsquiz.presentation.utils.dialogs.RateDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRatePreferencesFactory
    implements Factory<RateDialog.Preferences> {
  private final AppModule module;

  /**
   * Bound to the Application by AppModule.provideContext.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideRatePreferencesFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context and calls the module on each call; no instance is kept.
   */
  @Override
  public RateDialog.Preferences get() {
    return provideRatePreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideRatePreferencesFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideRatePreferencesFactory(module, contextProvider);
  }

  /**
   * A null from the module raises NullPointerException with this message. The result feeds the
   * RateDialog factory.
   */
  public static RateDialog.Preferences provideRatePreferences(
      AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideRatePreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
