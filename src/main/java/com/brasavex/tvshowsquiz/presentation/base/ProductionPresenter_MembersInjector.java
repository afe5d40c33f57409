/*
 * injectMembers asks the Provider for a ProductionDao on every call and passes it to
 * setProductionDao, which replaces whatever DAO the constructor received. This only happens when
 * something calls injectMembers; Dagger does not member-inject an object returned from a @Provides
 * method.
 */
package com.brasavex.tvshowsquiz.presentation.base;

import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Calls the @Inject method setProductionDao of a ProductionPresenter (method injection).
 */
public final class ProductionPresenter_MembersInjector<V extends ProductionPresenter.ProductionLoadingView>
    implements MembersInjector<ProductionPresenter<V>> {
  private final Provider<ProductionDao> productionDaoProvider;

  public ProductionPresenter_MembersInjector(Provider<ProductionDao> productionDaoProvider) {
    this.productionDaoProvider = productionDaoProvider;
  }

  public static <V extends ProductionPresenter.ProductionLoadingView> MembersInjector<ProductionPresenter<V>> create(
      Provider<ProductionDao> productionDaoProvider) {
    return new ProductionPresenter_MembersInjector<V>(productionDaoProvider);
  }

  @Override
  public void injectMembers(ProductionPresenter<V> instance) {
    injectSetProductionDao(instance, productionDaoProvider.get());
  }

  /**
   * Static, so that injectors for subclasses can reuse it.
   */
  public static <V extends ProductionPresenter.ProductionLoadingView> void injectSetProductionDao(
      ProductionPresenter<V> instance, ProductionDao productionDao) {
    instance.setProductionDao(productionDao);
  }
}
