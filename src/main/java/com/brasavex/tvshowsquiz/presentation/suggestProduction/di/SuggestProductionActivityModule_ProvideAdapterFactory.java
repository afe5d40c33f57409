/*
 * Supplies an ArrayAdapter<String> for dependency injection by asking
 * SuggestProductionActivityModule for one, using a Context drawn from the given provider. Each
 * get() call fetches the context anew and passes it to the static provideAdapter, which rejects a
 * null result.
 */
package com.brasavex.tvshowsquiz.presentation.suggestProduction.di;

import android.content.Context;
import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestProductionActivityModule_ProvideAdapterFactory implements Factory<ArrayAdapter<String>> {
  private final SuggestProductionActivityModule module;

  private final Provider<Context> contextProvider;

  public SuggestProductionActivityModule_ProvideAdapterFactory(
      SuggestProductionActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArrayAdapter<String> get() {
    // Nothing is cached here. Every call reaches the module again, so repeated gets return
    // whatever the module hands back each time.
    return provideAdapter(module, contextProvider.get());
  }

  public static SuggestProductionActivityModule_ProvideAdapterFactory create(
      SuggestProductionActivityModule module, Provider<Context> contextProvider) {
    return new SuggestProductionActivityModule_ProvideAdapterFactory(module, contextProvider);
  }

  public static ArrayAdapter<String> provideAdapter(SuggestProductionActivityModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
