/*
 * Dagger factory for FunFactDao: get() resolves AppDatabase from its provider and passes it to
 * DatabaseModule.provideFunFactDao, which returns the database's funFactDao(). A null result
 * raises NullPointerException.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFunFactDaoFactory
    implements Factory<FunFactDao> {
  private final DatabaseModule module;

  /**
   * Supplied by DatabaseModule.provideAppDatabase, which builds the Room database.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideFunFactDaoFactory(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Resolves the database on every call; this class keeps no DAO.
   */
  @Override
  public FunFactDao get() {
    return provideFunFactDao(module, appDatabaseProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static DatabaseModule_ProvideFunFactDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideFunFactDaoFactory(module, appDatabaseProvider);
  }

  public static FunFactDao provideFunFactDao(
      DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideFunFactDao(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
