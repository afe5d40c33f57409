/*
 * Dagger factory for the names dropdown adapter. get takes a Context from its provider and passes
 * it to the module's provideNamesAdapter. The result must not be null.
 */
package com.brasavex.tvshowsquiz.presentation.showsList.di;

import android.content.Context;
import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowsListActivityModule_ProvideNamesAdapterFactory implements Factory<ArrayAdapter<String>> {
  private final ShowsListActivityModule module;

  /**
   * The Context the ArrayAdapter uses to inflate its dropdown item layout.
   */
  private final Provider<Context> contextProvider;

  public ShowsListActivityModule_ProvideNamesAdapterFactory(ShowsListActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArrayAdapter<String> get() {
    // Each call returns a new, empty ArrayAdapter built with the current context.
    return provideNamesAdapter(module, contextProvider.get());
  }

  public static ShowsListActivityModule_ProvideNamesAdapterFactory create(
      ShowsListActivityModule module, Provider<Context> contextProvider) {
    return new ShowsListActivityModule_ProvideNamesAdapterFactory(module, contextProvider);
  }

  public static ArrayAdapter<String> provideNamesAdapter(ShowsListActivityModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideNamesAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
