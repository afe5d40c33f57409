/*
 * Supplies GlobalPreferences by passing a Context from its Provider to
 * PreferencesModule.provideGlobalPreferences, which returns a GlobalSharedPreferences built on
 * that Context.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideGlobalPreferencesFactory implements Factory<GlobalPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideGlobalPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalPreferences get() {
    // Each get calls the module again; since the module uses new, repeated calls through this
    // factory alone give a fresh object each time.
    return provideGlobalPreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideGlobalPreferencesFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideGlobalPreferencesFactory(module, contextProvider);
  }

  public static GlobalPreferences provideGlobalPreferences(PreferencesModule instance,
      Context context) {
    // A null result is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideGlobalPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
