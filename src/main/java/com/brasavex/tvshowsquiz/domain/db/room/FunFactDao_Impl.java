/*
 * Backs the FunFact table with SQLite work run through a RoomDatabase: a single insert, a batch
 * insert-or-update handed to the parent class, two single-column updates keyed by hash, and two
 * reactive lookups by production hash. Each write opens its own transaction on the shared db. The
 * two UPDATE statements are built once in the constructor and borrowed through acquire and
 * release. The lookups return Flowables that re-run their SELECT whenever the FunFact table
 * changes, so each bound query object has to outlive every emission.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FunFactDao_Impl extends FunFactDao {
  private final RoomDatabase db;

  /**
   * Turns a FunFact into one INSERT OR IGNORE row; a row that conflicts with an existing key is
   * skipped, and the insert then reports -1 instead of a row id.
   */
  private final EntityInsertionAdapter<FunFact> insertionAdapter;

  /**
   * Each shared statement holds one compiled UPDATE that callers borrow with acquire and must
   * return with release, including when the update throws.
   */
  private final SharedSQLiteStatement updateTextStatement;

  private final SharedSQLiteStatement setUnlockedStatement;

  public FunFactDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<FunFact>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `FunFact` (`hash`,`text`,`source`,`production_hash`,`index`,`unlocked`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FunFact value) {
        // Placeholders 1 to 6 follow the column list in createQuery; null strings are bound as SQL
        // NULL because bindString cannot take null.
        if (value.getHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHash());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        if (value.getSource() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSource());
        }
        if (value.getProductionHash() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductionHash());
        }
        stmt.bindLong(5, value.getIndex());
        final int _tmp;
        // unlocked is stored as an integer, 1 for true and 0 for false, and the read paths turn it
        // back into a boolean with a nonzero test.
        _tmp = value.isUnlocked() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.updateTextStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE FunFact SET text = ? where hash = ?";
        return _query;
      }
    };
    this.setUnlockedStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE FunFact SET unlocked = 1 where hash = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FunFact fact) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
      final long _result = this.insertionAdapter.insertAndReturnId(fact);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; an exception from the insert
      // skips that call, so the transaction rolls back.
      this.db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final List<FunFact> facts) {
    this.db.beginTransaction();
    try {
      // Runs the parent's logic inside one transaction, so every write it makes for the list
      // commits together, or none does if it throws.
      super.insertOrUpdate(facts);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void updateText(final String hash, final String text) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateTextStatement.acquire();
    // Bind order follows the SQL text: text is placeholder 1 and hash is placeholder 2, the
    // reverse of the parameter order.
    int _argIndex = 1;
    if (text == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, text);
    }
    _argIndex = 2;
    if (hash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hash);
    }
    this.db.beginTransaction();
    try {
      // Changes every row whose hash equals the argument; no match changes nothing and raises no
      // error. A null hash binds NULL, and hash = NULL matches no row.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      // Released in finally so the shared statement is returned even when the update throws.
      this.updateTextStatement.release(_stmt);
    }
  }

  @Override
  public void setUnlocked(final String hash) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.setUnlockedStatement.acquire();
    int _argIndex = 1;
    if (hash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hash);
    }
    this.db.beginTransaction();
    try {
      // Only ever sets the flag to 1; nothing in this class clears it again.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.setUnlockedStatement.release(_stmt);
    }
  }

  @Override
  public Flowable<FunFact> byIndex(final String productionHash, final int index) {
    // `index` is quoted with backticks because INDEX is an SQL keyword; LIMIT 1 keeps only the
    // first matching row.
    final String _sql = "SELECT * FROM FunFact WHERE production_hash = ? AND `index` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (productionHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productionHash);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    // The Flowable watches the FunFact table and calls the callable again after each change to it;
    // false means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(db, false, new String[]{"FunFact"}, new Callable<FunFact>() {
      @Override
      public FunFact call() throws Exception {
        // Reuses the same bound statement on every run, which is why it is released only in
        // finalize rather than after each read.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfProductionHash = CursorUtil.getColumnIndexOrThrow(_cursor, "production_hash");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
          final FunFact _result;
          // With no matching row the callable returns null; Room's Flowable skips null results, so
          // subscribers receive no item for that run rather than a null.
          if(_cursor.moveToFirst()) {
            _result = new FunFact();
            final String _tmpHash;
            _tmpHash = _cursor.getString(_cursorIndexOfHash);
            _result.setHash(_tmpHash);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _result.setText(_tmpText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            _result.setSource(_tmpSource);
            final String _tmpProductionHash;
            _tmpProductionHash = _cursor.getString(_cursorIndexOfProductionHash);
            _result.setProductionHash(_tmpProductionHash);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _result.setIndex(_tmpIndex);
            final boolean _tmpUnlocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnlocked);
            _tmpUnlocked = _tmp != 0;
            _result.setUnlocked(_tmpUnlocked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the query object back to Room's pool once the callable is garbage-collected, that
        // is, after nothing holds the Flowable any longer.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<FunFact>> byProduction(final String productionHash) {
    // Facts come back sorted by index ascending for the given production.
    final String _sql = "SELECT * FROM FunFact WHERE production_hash = ? ORDER BY `index` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productionHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productionHash);
    }
    return RxRoom.createFlowable(db, false, new String[]{"FunFact"}, new Callable<List<FunFact>>() {
      @Override
      public List<FunFact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfProductionHash = CursorUtil.getColumnIndexOrThrow(_cursor, "production_hash");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
          // The list is sized from the cursor's row count; a production with no facts yields an
          // empty list, which is emitted, unlike byIndex's null.
          final List<FunFact> _result = new ArrayList<FunFact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FunFact _item;
            _item = new FunFact();
            final String _tmpHash;
            _tmpHash = _cursor.getString(_cursorIndexOfHash);
            _item.setHash(_tmpHash);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item.setText(_tmpText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            _item.setSource(_tmpSource);
            final String _tmpProductionHash;
            _tmpProductionHash = _cursor.getString(_cursorIndexOfProductionHash);
            _item.setProductionHash(_tmpProductionHash);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _item.setIndex(_tmpIndex);
            final boolean _tmpUnlocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnlocked);
            _tmpUnlocked = _tmp != 0;
            _item.setUnlocked(_tmpUnlocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
