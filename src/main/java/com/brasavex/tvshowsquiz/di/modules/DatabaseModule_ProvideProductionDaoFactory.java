/*
 * Supplies a ProductionDao by passing an AppDatabase from its Provider to
 * DatabaseModule.provideProductionDao. The module and provider are fixed at construction, and
 * create is a static shortcut for the constructor.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideProductionDaoFactory implements Factory<ProductionDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideProductionDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ProductionDao get() {
    // The database provider is queried on every get, so whether callers share one AppDatabase
    // depends on how that provider is scoped.
    return provideProductionDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideProductionDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideProductionDaoFactory(module, appDatabaseProvider);
  }

  public static ProductionDao provideProductionDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // A null from the module is turned into a NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(instance.provideProductionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
