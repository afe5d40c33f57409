/*
 * Builds ProductionsUtils instances for Dagger injection. get asks the DAO provider for a DAO on
 * every call and wraps it in a new ProductionsUtils.
 */
package com.brasavex.tvshowsquiz.domain;

import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductionsUtils_Factory implements Factory<ProductionsUtils> {
  private final Provider<ProductionDao> productionDaoProvider;

  public ProductionsUtils_Factory(Provider<ProductionDao> productionDaoProvider) {
    this.productionDaoProvider = productionDaoProvider;
  }

  @Override
  public ProductionsUtils get() {
    return new ProductionsUtils(productionDaoProvider.get());
  }

  /**
   * Holds the provider without resolving it, so no DAO is created until get is called.
   */
  public static ProductionsUtils_Factory create(Provider<ProductionDao> productionDaoProvider) {
    return new ProductionsUtils_Factory(productionDaoProvider);
  }

  /**
   * Builds directly from an existing DAO and bypasses the provider.
   */
  public static ProductionsUtils newInstance(ProductionDao productionDao) {
    return new ProductionsUtils(productionDao);
  }
}
