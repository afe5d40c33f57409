/*
 * Implements LevelDetailsDao over the LevelDetails table through a RoomDatabase. Rows are
 * addressed by productionHash plus index. Writes run inside their own transactions, and the two
 * flag updates reuse UPDATE statements compiled once in the constructor. byIndex reads
 * synchronously and returns null when no row matches.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brasavex.tvshowsquiz.domain.db.entities.LevelDetails;

import java.util.List;

@SuppressWarnings("unchecked")
public final class LevelDetailsDao_Impl implements LevelDetailsDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<LevelDetails> insertionAdapter;

  private final SharedSQLiteStatement setBoughtStatement;

  private final SharedSQLiteStatement setPassedStatement;

  public LevelDetailsDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<LevelDetails>(db) {
      @Override
      public String createQuery() {
        // OR IGNORE drops a row that conflicts with an existing key, so batch inserts never
        // overwrite isBought or isPassed values already stored.
        return "INSERT OR IGNORE INTO `LevelDetails` (`productionHash`,`index`,`isBought`,`isPassed`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LevelDetails value) {
        if (value.getProductionHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductionHash());
        }
        stmt.bindLong(2, value.getIndex());
        final int _tmp;
        // Both booleans are stored as 1 or 0, which byIndex reads back with a nonzero test.
        _tmp = value.isBought() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPassed() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    this.setBoughtStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LevelDetails SET isBought = 1 WHERE productionHash = ? AND `index` = ?";
        return _query;
      }
    };
    this.setPassedStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LevelDetails SET isPassed = 1 WHERE productionHash = ? AND `index` = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<LevelDetails> details) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Each element is inserted with the same statement inside one transaction; a failure on any
      // element rolls back the whole batch, while ignored conflicts do not count as failures.
      this.insertionAdapter.insert(details);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void setBought(final String productionHash, final int index) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.setBoughtStatement.acquire();
    // Placeholder 1 is the production hash and placeholder 2 the level index, matching the order
    // in the WHERE clause.
    int _argIndex = 1;
    if (productionHash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productionHash);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, index);
    this.db.beginTransaction();
    try {
      // Sets isBought to 1 on the matching row; if no row exists for that hash and index nothing
      // is written, so the row must have been inserted first.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      // Released in finally so the shared statement is free for the next caller even if the update
      // throws.
      this.setBoughtStatement.release(_stmt);
    }
  }

  @Override
  public void setPassed(final String productionHash, final int index) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.setPassedStatement.acquire();
    int _argIndex = 1;
    if (productionHash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productionHash);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, index);
    this.db.beginTransaction();
    try {
      // Works like setBought but for isPassed; this class only ever sets the flag and never clears
      // it.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.setPassedStatement.release(_stmt);
    }
  }

  @Override
  public LevelDetails byIndex(final String productionHash, final int index) {
    final String _sql = "SELECT * FROM LevelDetails WHERE productionHash = ? AND `index` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (productionHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productionHash);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    this.db.assertNotSuspendingTransaction();
    // Runs on the calling thread and returns a one-off snapshot, unlike the Flowable lookups; the
    // caller must handle a null result.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfProductionHash = CursorUtil.getColumnIndexOrThrow(_cursor, "productionHash");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfIsBought = CursorUtil.getColumnIndexOrThrow(_cursor, "isBought");
      final int _cursorIndexOfIsPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "isPassed");
      final LevelDetails _result;
      if(_cursor.moveToFirst()) {
        _result = new LevelDetails();
        final String _tmpProductionHash;
        _tmpProductionHash = _cursor.getString(_cursorIndexOfProductionHash);
        _result.setProductionHash(_tmpProductionHash);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.setIndex(_tmpIndex);
        final boolean _tmpIsBought;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBought);
        _tmpIsBought = _tmp != 0;
        _result.setBought(_tmpIsBought);
        final boolean _tmpIsPassed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPassed);
        _tmpIsPassed = _tmp_1 != 0;
        _result.setPassed(_tmpIsPassed);
      } else {
        // No row for the hash and index yields null, not a default LevelDetails.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
