/*
 * Dagger factory for GamesBufferDao: get() resolves AppDatabase from its provider and passes it to
 * DatabaseModule.provideGamesBufferDao, which returns the database's gamesBufferDao(). A null
 * result raises NullPointerException.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.db.room.GamesBufferDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideGamesBufferDaoFactory
    implements Factory<GamesBufferDao> {
  private final DatabaseModule module;

  /**
   * Supplied by DatabaseModule.provideAppDatabase, which builds the Room database.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideGamesBufferDaoFactory(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Resolves the database on every call and keeps no DAO. The DAO also feeds GamesUtils through
   * AppModule.provideGoogleGamesUtils.
   */
  @Override
  public GamesBufferDao get() {
    return provideGamesBufferDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideGamesBufferDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideGamesBufferDaoFactory(module, appDatabaseProvider);
  }

  /**
   * A null from the module raises NullPointerException with this message.
   */
  public static GamesBufferDao provideGamesBufferDao(
      DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideGamesBufferDao(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
