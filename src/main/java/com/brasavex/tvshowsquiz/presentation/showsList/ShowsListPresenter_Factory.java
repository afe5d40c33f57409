/*
 * Builds ShowsListPresenter for Dagger from four providers, one per constructor argument. get()
 * asks each provider for a value and constructs a new presenter on every call; no instance is
 * cached here. The static create and newInstance methods let the same construction happen without
 * an injector.
 */
package com.brasavex.tvshowsquiz.presentation.showsList;

import com.brasavex.tvshowsquiz.domain.ProductionsUtils;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowsListPresenter_Factory implements Factory<ShowsListPresenter> {
  private final Provider<ShowsListPresenter.ShowsListView> viewProvider;

  private final Provider<ProductionsUtils> productionsUtilsProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  private final Provider<ProductionPreferences> productionPreferencesProvider;

  public ShowsListPresenter_Factory(
      Provider<ShowsListPresenter.ShowsListView> viewProvider,
      Provider<ProductionsUtils> productionsUtilsProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<ProductionPreferences> productionPreferencesProvider) {
    this.viewProvider = viewProvider;
    this.productionsUtilsProvider = productionsUtilsProvider;
    this.productionDaoProvider = productionDaoProvider;
    this.productionPreferencesProvider = productionPreferencesProvider;
  }

  @Override
  public ShowsListPresenter get() {
    // Each get() yields a separate presenter, so sharing one across callers depends on scoping
    // outside this factory.
    return new ShowsListPresenter(
        viewProvider.get(),
        productionsUtilsProvider.get(),
        productionDaoProvider.get(),
        productionPreferencesProvider.get());
  }

  public static ShowsListPresenter_Factory create(
      Provider<ShowsListPresenter.ShowsListView> viewProvider,
      Provider<ProductionsUtils> productionsUtilsProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<ProductionPreferences> productionPreferencesProvider) {
    // Only stores the providers; nothing is requested from them until get() runs.
    return new ShowsListPresenter_Factory(
        viewProvider,
        productionsUtilsProvider,
        productionDaoProvider,
        productionPreferencesProvider);
  }

  /** Proxies {@link ShowsListPresenter#ShowsListPresenter } */
  public static ShowsListPresenter newInstance(
        Object view,
        ProductionsUtils productionsUtils,
        ProductionDao productionDao,
        ProductionPreferences productionPreferences) {
    // The view arrives as Object and is cast, so passing anything that is not a ShowsListView
    // throws ClassCastException.
    return new ShowsListPresenter(
        (ShowsListPresenter.ShowsListView) view,
        productionsUtils,
        productionDao,
        productionPreferences);
  }
}
