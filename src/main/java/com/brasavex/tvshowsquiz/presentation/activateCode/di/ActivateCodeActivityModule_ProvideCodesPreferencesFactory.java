/*
 * Adapts the module's provideCodesPreferences to a Factory: get pulls a Context from its provider
 * and hands it to the module method. The static provideCodesPreferences throws a
 * NullPointerException with the given message if the module returns null, because the binding is
 * not marked nullable.
 */
package com.brasavex.tvshowsquiz.presentation.activateCode.di;

import android.content.Context;

import com.brasavex.tvshowsquiz.domain.bonus_codes.CodesPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivateCodeActivityModule_ProvideCodesPreferencesFactory implements Factory<CodesPreferences> {
  private final ActivateCodeActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivateCodeActivityModule_ProvideCodesPreferencesFactory(
      ActivateCodeActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CodesPreferences get() {
    // Fetches the Context and calls the module on every call; this class does no caching.
    return provideCodesPreferences(module, contextProvider.get());
  }

  public static ActivateCodeActivityModule_ProvideCodesPreferencesFactory create(
      ActivateCodeActivityModule module, Provider<Context> contextProvider) {
    return new ActivateCodeActivityModule_ProvideCodesPreferencesFactory(
        module, contextProvider);
  }

  public static CodesPreferences provideCodesPreferences(
      ActivateCodeActivityModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideCodesPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
