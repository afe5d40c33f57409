/*
 * Hands a LevelDetailsDao to the dependency graph by calling DatabaseModule.provideLevelDetailsDao
 * with an AppDatabase taken from an injected Provider. get goes through the static helper, which
 * other code can also call directly with a ready module and database.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideLevelDetailsDaoFactory implements Factory<LevelDetailsDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideLevelDetailsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LevelDetailsDao get() {
    return provideLevelDetailsDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideLevelDetailsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideLevelDetailsDaoFactory(module, appDatabaseProvider);
  }

  public static LevelDetailsDao provideLevelDetailsDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a missing DAO fails here rather than at its first use.
    return Preconditions.checkNotNull(instance.provideLevelDetailsDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
