/*
 * Dagger factory that gets a FunFactDetailsPresenter from FunFactDetailsActivityModule instead of
 * a constructor. get() resolves the activity, fun-fact DAO and production DAO providers on each
 * call and passes them to the module method. The static providePresenter turns a null result into
 * an exception. create() only stores the module and the providers.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.di;

import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails.FunFactDetailsActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails.FunFactDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FunFactDetailsActivityModule_ProvidePresenterFactory implements Factory<FunFactDetailsPresenter> {
  private final FunFactDetailsActivityModule module;

  private final Provider<FunFactDetailsActivity> activityProvider;

  private final Provider<FunFactDao> funFactDaoProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  public FunFactDetailsActivityModule_ProvidePresenterFactory(
      FunFactDetailsActivityModule module,
      Provider<FunFactDetailsActivity> activityProvider,
      Provider<FunFactDao> funFactDaoProvider,
      Provider<ProductionDao> productionDaoProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.funFactDaoProvider = funFactDaoProvider;
    this.productionDaoProvider = productionDaoProvider;
  }

  @Override
  public FunFactDetailsPresenter get() {
    // Each call resolves all three providers again, so values that are not scoped may differ
    // between calls.
    return providePresenter(module, activityProvider.get(), funFactDaoProvider.get(), productionDaoProvider.get());
  }

  public static FunFactDetailsActivityModule_ProvidePresenterFactory create(
      FunFactDetailsActivityModule module,
      Provider<FunFactDetailsActivity> activityProvider,
      Provider<FunFactDao> funFactDaoProvider,
      Provider<ProductionDao> productionDaoProvider) {
    return new FunFactDetailsActivityModule_ProvidePresenterFactory(module, activityProvider, funFactDaoProvider, productionDaoProvider);
  }

  /**
   * Here the module method builds the presenter. Preconditions.checkNotNull throws
   * NullPointerException with the given message if the module returns null, so callers never
   * receive null.
   */
  public static FunFactDetailsPresenter providePresenter(FunFactDetailsActivityModule instance,
      FunFactDetailsActivity activity, FunFactDao funFactDao, ProductionDao productionDao) {
    return Preconditions.checkNotNull(instance.providePresenter(activity, funFactDao, productionDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
