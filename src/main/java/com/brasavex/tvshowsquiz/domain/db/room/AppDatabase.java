/*
 * Declares the Room database: five entity tables at schema version 2, custom column types
 * converted through Converters, and one abstract accessor per DAO for Room's implementation to
 * fill in. MIGRATION_1_2 lets a version-1 file move to version 2 by creating the missing table,
 * keeping the existing data.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;
import com.brasavex.tvshowsquiz.domain.db.entities.GamesBufferedItem;
import com.brasavex.tvshowsquiz.domain.db.entities.LevelDetails;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.domain.db.entities.Question;

@Database(entities = {Production.class, Question.class, FunFact.class, LevelDetails.class, GamesBufferedItem.class}, version = 2)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Version 2 adds the buffer of Play Games items waiting to be sent.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // This SQL must match, column for column, the GamesBufferedItem layout checked when
            // the database opens. IF NOT EXISTS makes it harmless to run again.
            database.execSQL("CREATE TABLE IF NOT EXISTS `GamesBufferedItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` TEXT, `type` INTEGER NOT NULL, `data` INTEGER NOT NULL)");
        }
    };

    public abstract QuestionDao questionDao();

    public abstract FunFactDao funFactDao();

    public abstract LevelDetailsDao levelDetailsDao();

    public abstract ProductionRoomDao productionDao();

    public abstract GamesBufferDao gamesBufferDao();
}
