/*
 * Supplies ProductionPreferences by passing a Context from its Provider to
 * PreferencesModule.provideProductionPreferences, which returns a ProductionSharedPreferences
 * built on that Context.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideProductionPreferencesFactory implements Factory<ProductionPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideProductionPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductionPreferences get() {
    // Each get calls the module again; since the module uses new, repeated calls through this
    // factory alone give a fresh object, and sharing relies on the PerApp scope.
    return provideProductionPreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideProductionPreferencesFactory create(
      PreferencesModule module, Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideProductionPreferencesFactory(module, contextProvider);
  }

  public static ProductionPreferences provideProductionPreferences(PreferencesModule instance,
      Context context) {
    // A null result is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideProductionPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
