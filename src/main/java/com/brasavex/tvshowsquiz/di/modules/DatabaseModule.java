/*
 * Builds one Room database, AppDatabase, stored under the name quiz_db, and hands out its DAOs,
 * all marked @PerApp. Every DAO provider depends on provideAppDatabase, which in turn needs the
 * Context binding.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import androidx.room.Room;

import com.brasavex.tvshowsquiz.di.scopes.PerApp;
import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.GamesBufferDao;
import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;

import dagger.Provides;

@dagger.Module
public class DatabaseModule {

    /**
     * Name of the database file: changing it makes Room open a different, empty database instead
     * of the existing data.
     */
    private static final String DATABASE_NAME = "quiz_db";

    @PerApp
    @Provides
    QuestionDao provideQuestionDao(AppDatabase appDatabase) {
        return appDatabase.questionDao();
    }

    @PerApp
    @Provides
    FunFactDao provideFunFactDao(AppDatabase appDatabase) {
        return appDatabase.funFactDao();
    }

    @PerApp
    @Provides
    LevelDetailsDao provideLevelDetailsDao(AppDatabase appDatabase) {
        return appDatabase.levelDetailsDao();
    }

    @PerApp
    @Provides
    ProductionDao provideProductionDao(AppDatabase appDatabase) {
        return appDatabase.productionDao();
    }

    @PerApp
    @Provides
    GamesBufferDao provideGamesBufferDao(AppDatabase appDatabase) {
        return appDatabase.gamesBufferDao();
    }

    /**
     * Registers MIGRATION_1_2 so that a database at schema version 1 can be upgraded to version 2
     * when opened. The Context passed in is the Application, as AppModule binds it.
     */
    @PerApp
    @Provides
    AppDatabase provideAppDatabase(Context context) {
        return  Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
                .addMigrations(AppDatabase.MIGRATION_1_2)
                .build();
    }
}
