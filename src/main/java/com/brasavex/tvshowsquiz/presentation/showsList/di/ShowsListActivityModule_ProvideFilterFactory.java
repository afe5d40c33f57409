/*
 * Dagger factory for the shows list filter. get calls the module's provideFilter through a static
 * helper that throws NullPointerException on a null result.
 */
package com.brasavex.tvshowsquiz.presentation.showsList.di;

import com.brasavex.tvshowsquiz.presentation.showsList.ProductionListFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowsListActivityModule_ProvideFilterFactory implements Factory<ProductionListFilter> {
  private final ShowsListActivityModule module;

  public ShowsListActivityModule_ProvideFilterFactory(ShowsListActivityModule module) {
    this.module = module;
  }

  @Override
  public ProductionListFilter get() {
    // Has no dependencies, so each call here builds a new ProductionListFilter.
    return provideFilter(module);
  }

  public static ShowsListActivityModule_ProvideFilterFactory create(ShowsListActivityModule module) {
    return new ShowsListActivityModule_ProvideFilterFactory(module);
  }

  public static ProductionListFilter provideFilter(ShowsListActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideFilter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
