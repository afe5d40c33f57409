/*
 * Supplies ConsentPreferences by passing a Context from its Provider to
 * PreferencesModule.provideConsentPreferences, which constructs it directly from that Context.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.libraries.consents.model.ConsentPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideConsentPreferencesFactory implements Factory<ConsentPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideConsentPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConsentPreferences get() {
    // This factory caches nothing and reads the Context provider on every get, so any single
    // shared instance must come from the scope the module declares.
    return provideConsentPreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideConsentPreferencesFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideConsentPreferencesFactory(module, contextProvider);
  }

  public static ConsentPreferences provideConsentPreferences(PreferencesModule instance,
      Context context) {
    // A null from the module is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideConsentPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
