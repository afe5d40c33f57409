/*
 * Supplies a QuestionDao by calling DatabaseModule.provideQuestionDao with an AppDatabase obtained
 * from its Provider at each get call. No result is cached here, so each get asks the module again.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideQuestionDaoFactory implements Factory<QuestionDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideQuestionDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public QuestionDao get() {
    return provideQuestionDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideQuestionDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideQuestionDaoFactory(module, appDatabaseProvider);
  }

  public static QuestionDao provideQuestionDao(DatabaseModule instance, AppDatabase appDatabase) {
    // Rejects a null DAO with a NullPointerException carrying the message below, so the failure
    // surfaces at injection time instead of at the first query.
    return Preconditions.checkNotNull(instance.provideQuestionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
