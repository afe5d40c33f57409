/*
 * Dagger factory that builds the production list adapter. It holds the module and one provider for
 * each of the five arguments. get pulls one value from each provider and calls the module's
 * provideAdapter through a static helper that rejects null. Every get call here builds a new
 * adapter; this class does no per-activity caching.
 */
package com.brasavex.tvshowsquiz.presentation.showsList.di;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.showsList.ProductionListFilter;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListActivity;
import com.brasavex.tvshowsquiz.presentation.showsList.adapters.ProductionListAdapter;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowsListActivityModule_ProvideAdapterFactory implements Factory<ProductionListAdapter> {
  /**
   * The module instance whose provideAdapter does the actual building.
   */
  private final ShowsListActivityModule module;

  private final Provider<ShowsListActivity> activityProvider;

  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<ProductionListFilter> filterProvider;

  private final Provider<ProductionPreferences> productionPreferencesProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  public ShowsListActivityModule_ProvideAdapterFactory(ShowsListActivityModule module,
      Provider<ShowsListActivity> activityProvider, Provider<AndroidUtils> androidUtilsProvider,
      Provider<ProductionListFilter> filterProvider,
      Provider<ProductionPreferences> productionPreferencesProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.androidUtilsProvider = androidUtilsProvider;
    this.filterProvider = filterProvider;
    this.productionPreferencesProvider = productionPreferencesProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public ProductionListAdapter get() {
    // Arguments are fetched in parameter order on every call. The filter returned by
    // filterProvider is the one the new GridAdapter registers with.
    return provideAdapter(module, activityProvider.get(), androidUtilsProvider.get(), filterProvider.get(), productionPreferencesProvider.get(), globalPreferencesProvider.get());
  }

  /**
   * Static factory taking the same parameters as the constructor, passed through unchanged.
   */
  public static ShowsListActivityModule_ProvideAdapterFactory create(
      ShowsListActivityModule module, Provider<ShowsListActivity> activityProvider,
      Provider<AndroidUtils> androidUtilsProvider, Provider<ProductionListFilter> filterProvider,
      Provider<ProductionPreferences> productionPreferencesProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new ShowsListActivityModule_ProvideAdapterFactory(module, activityProvider, androidUtilsProvider, filterProvider, productionPreferencesProvider, globalPreferencesProvider);
  }

  public static ProductionListAdapter provideAdapter(ShowsListActivityModule instance,
      ShowsListActivity activity, AndroidUtils androidUtils, ProductionListFilter filter,
      ProductionPreferences productionPreferences, GlobalPreferences globalPreferences) {
    // checkNotNull throws NullPointerException with this message if the module returns null. The
    // module's method returns a newly constructed GridAdapter, so the check passes.
    return Preconditions.checkNotNull(instance.provideAdapter(activity, androidUtils, filter, productionPreferences, globalPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
