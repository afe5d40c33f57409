/*
 * Creates FunFactListPresenter instances from three providers. get() calls the constructor and
 * then also sets the production DAO through ProductionPresenter's setter injector, so
 * productionDaoProvider is asked twice per instance.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList;

import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FunFactListPresenter_Factory implements Factory<FunFactListPresenter> {
  private final Provider<FunFactListView> viewProvider;

  private final Provider<FunFactDao> funFactDaoProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  public FunFactListPresenter_Factory(Provider<FunFactListView> viewProvider,
      Provider<FunFactDao> funFactDaoProvider, Provider<ProductionDao> productionDaoProvider) {
    this.viewProvider = viewProvider;
    this.funFactDaoProvider = funFactDaoProvider;
    this.productionDaoProvider = productionDaoProvider;
  }

  /**
   * Builds a new presenter on every call; nothing is cached here.
   */
  @Override
  public FunFactListPresenter get() {
    FunFactListPresenter instance = new FunFactListPresenter(viewProvider.get(), funFactDaoProvider.get(), productionDaoProvider.get());
    ProductionPresenter_MembersInjector.injectSetProductionDao(instance, productionDaoProvider.get());
    return instance;
  }

  public static FunFactListPresenter_Factory create(Provider<FunFactListView> viewProvider,
      Provider<FunFactDao> funFactDaoProvider, Provider<ProductionDao> productionDaoProvider) {
    return new FunFactListPresenter_Factory(viewProvider, funFactDaoProvider, productionDaoProvider);
  }

  /**
   * Builds a presenter without providers and without the setter step. The view argument is typed
   * Object and cast, so a value that is not a FunFactListView throws ClassCastException.
   */
  public static FunFactListPresenter newInstance(Object view, FunFactDao funFactDao,
      ProductionDao productionDao) {
    return new FunFactListPresenter((FunFactListView) view, funFactDao, productionDao);
  }
}
