/*
 * Room's concrete database for AppDatabase: it builds the SQLite open helper, creates and
 * validates the five tables, tracks table changes for observers, and hands out one object per DAO.
 * On open, RoomOpenHelper creates all tables for a new file, runs migrations for an older version,
 * or checks the stored identity hash and the schema against the expected ones. Only after that is
 * the connection kept in mDatabase and change tracking started. Each DAO getter builds its object
 * on first call and reuses it, so every DAO works against this one database and its transactions.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile, so a DAO assigned inside the synchronized block is seen fully built by threads that
  // read the field without the lock. The other four DAO fields follow the same rule.
  private volatile QuestionDao _questionDao;

  private volatile FunFactDao _funFactDao;

  private volatile LevelDetailsDao _levelDetailsDao;

  private volatile ProductionRoomDao _productionRoomDao;

  private volatile GamesBufferDao _gamesBufferDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) carries schema version 2, which RoomOpenHelper compares with the file's version
    // to choose between create, migrate and validate. Of the two strings passed after the
    // delegate, the first is the identity hash checked against room_master_table, and the second
    // is a legacy hash that RoomOpenHelper also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Production's primary key is the text hash, so no two productions share a hash; id is a
        // plain NOT NULL column, not the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Production` (`hash` TEXT NOT NULL, `title` TEXT, `originalTitle` TEXT, `startColor` TEXT, `endColor` TEXT, `textColor` TEXT, `iconColor` TEXT, `favorite` INTEGER NOT NULL, `hasQuestions` INTEGER NOT NULL, `id` INTEGER NOT NULL, `sortIndex` INTEGER NOT NULL, `createdDate` INTEGER, PRIMARY KEY(`hash`))");
        // Question uses id as its autoincrement key and hash as a separate unique index, created
        // by the next statement; answerTime is a nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Question` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hash` TEXT, `gameHash` TEXT, `text` TEXT, `answer1` TEXT, `answer2` TEXT, `answer3` TEXT, `answer4` TEXT, `answerTime` INTEGER, `level` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Question_hash` ON `Question` (`hash`)");
        // FunFact is keyed by hash, while production_hash and index are ordinary columns with no
        // index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FunFact` (`hash` TEXT NOT NULL, `text` TEXT, `source` TEXT, `production_hash` TEXT, `index` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, PRIMARY KEY(`hash`))");
        // LevelDetails has a composite primary key, so each pair of production hash and level
        // index has at most one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LevelDetails` (`productionHash` TEXT NOT NULL, `index` INTEGER NOT NULL, `isBought` INTEGER NOT NULL, `isPassed` INTEGER NOT NULL, PRIMARY KEY(`productionHash`, `index`))");
        // Same statement as MIGRATION_1_2 in AppDatabase, so a migrated file and a freshly created
        // one end with the same GamesBufferedItem table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GamesBufferedItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` TEXT, `type` INTEGER NOT NULL, `data` INTEGER NOT NULL)");
        // room_master_table holds a single fixed row whose identity hash Room reads on later
        // opens. A different stored hash at the same version stops the open with an error instead
        // of using a mismatched schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4fcfec0e7bfd7ea9e3f6dbb004050e0e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every entity table but leaves room_master_table. RoomOpenHelper calls this before
        // createAllTables when it rebuilds the file in a destructive fallback.
        _db.execSQL("DROP TABLE IF EXISTS `Production`");
        _db.execSQL("DROP TABLE IF EXISTS `Question`");
        _db.execSQL("DROP TABLE IF EXISTS `FunFact`");
        _db.execSQL("DROP TABLE IF EXISTS `LevelDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `GamesBufferedItem`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null, which skips the loop. Otherwise each registered callback learns,
        // in list order, that the file was just created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection and starts change tracking on it before any callback runs, so
        // writes a callback makes are already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before a migration so migration SQL runs without them;
        // this schema declares no full-text tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected Production layout to compare with what the file holds. In each
        // Column the boolean means NOT NULL and the number is the column's position in the primary
        // key, with 0 meaning not part of it. The map capacity equals the column count, here 12.
        final HashMap<String, TableInfo.Column> _columnsProduction = new HashMap<String, TableInfo.Column>(12);
        _columnsProduction.put("hash", new TableInfo.Column("hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduction.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduction.put("originalTitle", new TableInfo.Column("originalTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduction.put("startColor", new TableInfo.Column("startColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduction.put("endColor", new TableInfo.Column("endColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduction.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduction.put("iconColor", new TableInfo.Column("iconColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduction.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduction.put("hasQuestions", new TableInfo.Column("hasQuestions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduction.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduction.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduction.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduction = new TableInfo("Production", _columnsProduction, _foreignKeysProduction, _indicesProduction);
        final TableInfo _existingProduction = TableInfo.read(_db, "Production");
        // Any difference, such as a missing column or a changed type or nullability, fails
        // validation with both layouts in the message, and the database is not opened.
        if (! _infoProduction.equals(_existingProduction)) {
          return new RoomOpenHelper.ValidationResult(false, "Production(com.brasavex.tvshowsquiz.domain.db.entities.Production).\n"
                  + " Expected:\n" + _infoProduction + "\n"
                  + " Found:\n" + _existingProduction);
        }
        // Ten columns: id is key position 1, and level is the only other NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(10);
        _columnsQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("gameHash", new TableInfo.Column("gameHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("answer1", new TableInfo.Column("answer1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("answer2", new TableInfo.Column("answer2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("answer3", new TableInfo.Column("answer3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("answer4", new TableInfo.Column("answer4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("answerTime", new TableInfo.Column("answerTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(1);
        // The unique hash index is part of the expected layout, so a file without
        // index_Question_hash fails even when its columns match.
        _indicesQuestion.add(new TableInfo.Index("index_Question_hash", true, Arrays.asList("hash")));
        final TableInfo _infoQuestion = new TableInfo("Question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(_db, "Question");
        if (! _infoQuestion.equals(_existingQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "Question(com.brasavex.tvshowsquiz.domain.db.entities.Question).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsFunFact = new HashMap<String, TableInfo.Column>(6);
        _columnsFunFact.put("hash", new TableInfo.Column("hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunFact.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunFact.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunFact.put("production_hash", new TableInfo.Column("production_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunFact.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunFact.put("unlocked", new TableInfo.Column("unlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFunFact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFunFact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFunFact = new TableInfo("FunFact", _columnsFunFact, _foreignKeysFunFact, _indicesFunFact);
        final TableInfo _existingFunFact = TableInfo.read(_db, "FunFact");
        if (! _infoFunFact.equals(_existingFunFact)) {
          return new RoomOpenHelper.ValidationResult(false, "FunFact(com.brasavex.tvshowsquiz.domain.db.entities.FunFact).\n"
                  + " Expected:\n" + _infoFunFact + "\n"
                  + " Found:\n" + _existingFunFact);
        }
        // Four columns, all NOT NULL, two of them in the key.
        final HashMap<String, TableInfo.Column> _columnsLevelDetails = new HashMap<String, TableInfo.Column>(4);
        _columnsLevelDetails.put("productionHash", new TableInfo.Column("productionHash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Positions 1 and 2 fix the key order: productionHash first, then index.
        _columnsLevelDetails.put("index", new TableInfo.Column("index", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevelDetails.put("isBought", new TableInfo.Column("isBought", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevelDetails.put("isPassed", new TableInfo.Column("isPassed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLevelDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLevelDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLevelDetails = new TableInfo("LevelDetails", _columnsLevelDetails, _foreignKeysLevelDetails, _indicesLevelDetails);
        final TableInfo _existingLevelDetails = TableInfo.read(_db, "LevelDetails");
        if (! _infoLevelDetails.equals(_existingLevelDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "LevelDetails(com.brasavex.tvshowsquiz.domain.db.entities.LevelDetails).\n"
                  + " Expected:\n" + _infoLevelDetails + "\n"
                  + " Found:\n" + _existingLevelDetails);
        }
        // Expected GamesBufferedItem layout: id as key, nullable itemId, and NOT NULL type and
        // data, the same as the migration creates.
        final HashMap<String, TableInfo.Column> _columnsGamesBufferedItem = new HashMap<String, TableInfo.Column>(4);
        _columnsGamesBufferedItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamesBufferedItem.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamesBufferedItem.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamesBufferedItem.put("data", new TableInfo.Column("data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGamesBufferedItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGamesBufferedItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGamesBufferedItem = new TableInfo("GamesBufferedItem", _columnsGamesBufferedItem, _foreignKeysGamesBufferedItem, _indicesGamesBufferedItem);
        final TableInfo _existingGamesBufferedItem = TableInfo.read(_db, "GamesBufferedItem");
        if (! _infoGamesBufferedItem.equals(_existingGamesBufferedItem)) {
          return new RoomOpenHelper.ValidationResult(false, "GamesBufferedItem(com.brasavex.tvshowsquiz.domain.db.entities.GamesBufferedItem).\n"
                  + " Expected:\n" + _infoGamesBufferedItem + "\n"
                  + " Found:\n" + _existingGamesBufferedItem);
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4fcfec0e7bfd7ea9e3f6dbb004050e0e", "e0e050400bbd6f3e9ae7dfb7e0cefcf4");
    // Uses the configured file name and open-helper factory, with the callback above handling
    // create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so only the five entity tables are watched, and a write to any of
    // them notifies that table's observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Production","Question","FunFact","LevelDetails","GamesBufferedItem");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Production`");
      _db.execSQL("DELETE FROM `Question`");
      _db.execSQL("DELETE FROM `FunFact`");
      _db.execSQL("DELETE FROM `LevelDetails`");
      _db.execSQL("DELETE FROM `GamesBufferedItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file
      // and VACUUM then shrinks it. VACUUM can't run inside a transaction, so it is skipped while
      // an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public QuestionDao questionDao() {
    // Double-checked: the unlocked read covers the common case, and the second check under the
    // lock stops two threads from each creating a QuestionDao_Impl.
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }

  @Override
  public FunFactDao funFactDao() {
    // Same double-checked pattern: at most one FunFactDao_Impl is ever created for this database.
    if (_funFactDao != null) {
      return _funFactDao;
    } else {
      synchronized(this) {
        if(_funFactDao == null) {
          _funFactDao = new FunFactDao_Impl(this);
        }
        return _funFactDao;
      }
    }
  }

  @Override
  public LevelDetailsDao levelDetailsDao() {
    // Same pattern: one LevelDetailsDao_Impl, built on first call.
    if (_levelDetailsDao != null) {
      return _levelDetailsDao;
    } else {
      synchronized(this) {
        if(_levelDetailsDao == null) {
          _levelDetailsDao = new LevelDetailsDao_Impl(this);
        }
        return _levelDetailsDao;
      }
    }
  }

  // Serves ProductionRoomDao_Impl under the productionDao name that AppDatabase declares.
  @Override
  public ProductionRoomDao productionDao() {
    if (_productionRoomDao != null) {
      return _productionRoomDao;
    } else {
      synchronized(this) {
        if(_productionRoomDao == null) {
          _productionRoomDao = new ProductionRoomDao_Impl(this);
        }
        return _productionRoomDao;
      }
    }
  }

  @Override
  public GamesBufferDao gamesBufferDao() {
    // Same pattern for the Play Games buffer DAO: created once under the lock, then returned
    // without locking.
    if (_gamesBufferDao != null) {
      return _gamesBufferDao;
    } else {
      synchronized(this) {
        if(_gamesBufferDao == null) {
          _gamesBufferDao = new GamesBufferDao_Impl(this);
        }
        return _gamesBufferDao;
      }
    }
  }
}
