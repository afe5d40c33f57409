/*
 * Dagger factory that gets a FunFactListPresenter from FunFactListActivityModule. get() resolves
 * the activity, fun-fact DAO and production DAO providers and passes them to the module's
 * providePresenter. A null from the module becomes a NullPointerException, so the binding never
 * yields null. create() only stores the module and the providers.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.di;

import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FunFactListActivityModule_ProvidePresenterFactory implements Factory<FunFactListPresenter> {
  private final FunFactListActivityModule module;

  private final Provider<FunFactListActivity> activityProvider;

  private final Provider<FunFactDao> funFactDaoProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  public FunFactListActivityModule_ProvidePresenterFactory(
      FunFactListActivityModule module,
      Provider<FunFactListActivity> activityProvider,
      Provider<FunFactDao> funFactDaoProvider,
      Provider<ProductionDao> productionDaoProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.funFactDaoProvider = funFactDaoProvider;
    this.productionDaoProvider = productionDaoProvider;
  }

  @Override
  public FunFactListPresenter get() {
    // Each call resolves the providers again; caching, if any, depends on how the providers are
    // scoped.
    return providePresenter(module, activityProvider.get(), funFactDaoProvider.get(), productionDaoProvider.get());
  }

  public static FunFactListActivityModule_ProvidePresenterFactory create(
      FunFactListActivityModule module,
      Provider<FunFactListActivity> activityProvider,
      Provider<FunFactDao> funFactDaoProvider,
      Provider<ProductionDao> productionDaoProvider) {
    return new FunFactListActivityModule_ProvidePresenterFactory(module, activityProvider, funFactDaoProvider, productionDaoProvider);
  }

  /**
   * Passes the arguments through in order: activity, fun-fact DAO, production DAO. checkNotNull
   * throws NullPointerException if the module returns null.
   */
  public static FunFactListPresenter providePresenter(FunFactListActivityModule instance,
      FunFactListActivity activity, FunFactDao funFactDao, ProductionDao productionDao) {
    return Preconditions.checkNotNull(instance.providePresenter(activity, funFactDao, productionDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
