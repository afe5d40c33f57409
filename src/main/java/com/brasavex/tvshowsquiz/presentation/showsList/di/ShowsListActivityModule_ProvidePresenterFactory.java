/*
 * Dagger factory for ShowsListPresenter. It keeps the module plus providers for the activity,
 * ProductionsUtils, ProductionDao and ProductionPreferences. get resolves all four and passes them
 * to the module's providePresenter through a static helper that throws NullPointerException on a
 * null result.
 */
package com.brasavex.tvshowsquiz.presentation.showsList.di;

import com.brasavex.tvshowsquiz.domain.ProductionsUtils;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListActivity;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowsListActivityModule_ProvidePresenterFactory implements Factory<ShowsListPresenter> {
  private final ShowsListActivityModule module;

  /**
   * Supplies the activity that the module passes as the presenter's first constructor argument.
   */
  private final Provider<ShowsListActivity> activityProvider;

  private final Provider<ProductionsUtils> productionsUtilsProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  private final Provider<ProductionPreferences> productionPreferencesProvider;

  public ShowsListActivityModule_ProvidePresenterFactory(ShowsListActivityModule module,
      Provider<ShowsListActivity> activityProvider,
      Provider<ProductionsUtils> productionsUtilsProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<ProductionPreferences> productionPreferencesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.productionsUtilsProvider = productionsUtilsProvider;
    this.productionDaoProvider = productionDaoProvider;
    this.productionPreferencesProvider = productionPreferencesProvider;
  }

  @Override
  public ShowsListPresenter get() {
    // Takes a fresh value from each provider on every call, in constructor-argument order. No
    // caching is done in this class.
    return providePresenter(module, activityProvider.get(), productionsUtilsProvider.get(), productionDaoProvider.get(), productionPreferencesProvider.get());
  }

  /**
   * Static factory with the constructor's parameters, passed through in the same order.
   */
  public static ShowsListActivityModule_ProvidePresenterFactory create(
      ShowsListActivityModule module, Provider<ShowsListActivity> activityProvider,
      Provider<ProductionsUtils> productionsUtilsProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<ProductionPreferences> productionPreferencesProvider) {
    return new ShowsListActivityModule_ProvidePresenterFactory(module, activityProvider, productionsUtilsProvider, productionDaoProvider, productionPreferencesProvider);
  }

  public static ShowsListPresenter providePresenter(ShowsListActivityModule instance,
      ShowsListActivity activity, ProductionsUtils productionsUtils, ProductionDao productionDao,
      ProductionPreferences productionPreferences) {
    // The null check passes for the module's method, which returns a newly constructed presenter.
    return Preconditions.checkNotNull(instance.providePresenter(activity, productionsUtils, productionDao, productionPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
