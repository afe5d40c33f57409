/*
 * Stores and reads Production rows through Room on SQLite. The constructor builds one insertion
 * adapter and two reusable UPDATE statements over the shared database. Each write method binds its
 * arguments by position and runs inside a transaction. Reads return RxJava Flowables that watch
 * the Production table and rerun their SELECT, mapping each cursor row to a Production, whenever
 * that table changes. Booleans are stored as 1/0 integers, and dates pass through Converters as
 * nullable long timestamps.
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

import com.brasavex.tvshowsquiz.domain.db.entities.Production;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductionRoomDao_Impl extends ProductionRoomDao {
  // Shared database that every statement here is compiled against; the transactions begun on it
  // bracket each write so that a failure rolls the write back.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR IGNORE statement: a row that would conflict with an existing
  // one is skipped rather than replaced, and no exception is raised.
  private final EntityInsertionAdapter<Production> __insertionAdapterOfProduction;

  // Reusable UPDATE that rewrites the descriptive columns of the row matching a hash; favorite, id
  // and hash itself are never touched by it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Reusable UPDATE that changes only the favorite flag of the row matching a hash.
  private final SharedSQLiteStatement __preparedStmtOfFavorite;

  public ProductionRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduction = new EntityInsertionAdapter<Production>(__db) {
      @Override
      public String createQuery() {
        // The twelve placeholders follow the column list exactly, and bind below fills them by
        // index 1 through 12, so adding or reordering a column means changing both places
        // together.
        return "INSERT OR IGNORE INTO `Production` (`hash`,`title`,`originalTitle`,`startColor`,`endColor`,`textColor`,`iconColor`,`favorite`,`hasQuestions`,`id`,`sortIndex`,`createdDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Production value) {
        // Each nullable string is bound explicitly as SQL NULL, because bindString does not accept
        // a null value.
        if (value.getHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHash());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getOriginalTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginalTitle());
        }
        if (value.getStartColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartColor());
        }
        if (value.getEndColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndColor());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTextColor());
        }
        if (value.getIconColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIconColor());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the read paths treat any
        // nonzero value as true.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.hasQuestions() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // id and sortIndex are primitives, so they bind directly with no null branch.
        stmt.bindLong(10, value.getId());
        stmt.bindLong(11, value.getSortIndex());
        // Converters maps the Date to a Long timestamp; when that yields null, column 12 is stored
        // as NULL instead of a number.
        final Long _tmp_2 = Converters.dateToTimestamp(value.getCreatedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here (title first, hash last) differs from the parameter order of
        // update, which binds by these positions and not by its own argument order.
        final String _query = "UPDATE Production SET title = ?, originalTitle = ?, startColor = ?, endColor = ?, iconColor = ?, textColor = ?, createdDate = ?, sortIndex = ?, hasQuestions = ? WHERE hash = ?";
        return _query;
      }
    };
    this.__preparedStmtOfFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Production SET favorite = ? WHERE hash = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Production production) {
    // Room guard that runs before any work starts: it fails when called while a suspending
    // transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when INSERT OR IGNORE skipped the row; callers can test for
      // -1 to decide whether to update instead.
      final long _result = __insertionAdapterOfProduction.insertAndReturnId(production);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Reaching endTransaction without setTransactionSuccessful rolls back, so an exception from
      // the insert leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final List<Production> items) {
    // One outer transaction makes the whole batch commit or roll back together, and any
    // transactions the delegated logic begins nest inside it.
    __db.beginTransaction();
    try {
      // Runs the batch logic of ProductionRoomDao unchanged; this override only adds the
      // surrounding transaction.
      super.insertOrUpdate(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String hash, final String startColor, final String endColor,
      final String iconColor, final String textColor, final String title, final String originalTitle,
      final Date createdDate, final boolean hasQuestions, final int sortIndex) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it must go back through release in the
    // finally block below, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (originalTitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, originalTitle);
    }
    _argIndex = 3;
    if (startColor == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, startColor);
    }
    _argIndex = 4;
    if (endColor == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, endColor);
    }
    _argIndex = 5;
    if (iconColor == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, iconColor);
    }
    _argIndex = 6;
    if (textColor == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, textColor);
    }
    _argIndex = 7;
    // When the conversion yields null, position 7 is bound to NULL and createdDate is cleared
    // rather than left as it was.
    final Long _tmp = Converters.dateToTimestamp(createdDate);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 8;
    _stmt.bindLong(_argIndex, sortIndex);
    _argIndex = 9;
    final int _tmp_1;
    _tmp_1 = hasQuestions ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 10;
    // A null hash binds NULL, and since hash = NULL is never true in SQL, the UPDATE then changes
    // no rows.
    if (hash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hash);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so an unknown hash updates nothing and raises no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is returned even when executeUpdateDelete
      // throws.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void favorite(final String hash, final boolean favorite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfFavorite.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Stored as 1 for true and 0 for false, matching the encoding that insert uses.
    _tmp = favorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (hash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hash);
    }
    __db.beginTransaction();
    try {
      // When no Production has this hash, no rows change and the call still succeeds silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfFavorite.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Production>> getAll() {
    final String _sql = "SELECT * FROM Production";
    // Zero bind arguments; the pooled query object is held for the lifetime of the Flowable and
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable runs the Callable when subscribed and again each time Room reports a change to
    // the Production table; false means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"Production"}, new Callable<List<Production>>() {
      @Override
      public List<Production> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the column order of SELECT *
          // does not matter; a missing column throws here.
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "originalTitle");
          final int _cursorIndexOfStartColor = CursorUtil.getColumnIndexOrThrow(_cursor, "startColor");
          final int _cursorIndexOfEndColor = CursorUtil.getColumnIndexOrThrow(_cursor, "endColor");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfHasQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "hasQuestions");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          // getCount presizes the list; an empty table yields an empty list, never null.
          final List<Production> _result = new ArrayList<Production>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Production _item;
            _item = new Production();
            final String _tmpHash;
            _tmpHash = _cursor.getString(_cursorIndexOfHash);
            _item.setHash(_tmpHash);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpOriginalTitle;
            _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
            _item.setOriginalTitle(_tmpOriginalTitle);
            final String _tmpStartColor;
            _tmpStartColor = _cursor.getString(_cursorIndexOfStartColor);
            _item.setStartColor(_tmpStartColor);
            final String _tmpEndColor;
            _tmpEndColor = _cursor.getString(_cursorIndexOfEndColor);
            _item.setEndColor(_tmpEndColor);
            final String _tmpTextColor;
            _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
            _item.setTextColor(_tmpTextColor);
            final String _tmpIconColor;
            _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
            _item.setIconColor(_tmpIconColor);
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            // Any nonzero integer reads as true, so 1 and, for example, 2 both become favorite.
            _tmpFavorite = _tmp != 0;
            _item.setFavorite(_tmpFavorite);
            final boolean _tmpHasQuestions;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasQuestions);
            _tmpHasQuestions = _tmp_1 != 0;
            _item.setHasQuestions(_tmpHasQuestions);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            _item.setSortIndex(_tmpSortIndex);
            final Date _tmpCreatedDate;
            final Long _tmp_2;
            // The isNull check is needed because getLong returns 0 for NULL, which would turn a
            // missing date into the epoch instead of null.
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = Converters.fromTimestamp(_tmp_2);
            _item.setCreatedDate(_tmpCreatedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object only once the Callable is garbage collected, because the
        // same bound query is reused on every rerun.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Production> byHash(final String hash) {
    // LIMIT 1 keeps at most one matching row even if several share the hash.
    final String _sql = "SELECT * FROM Production WHERE hash = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hash);
    }
    // Observes the Production table like getAll, so a change to any row reruns this lookup as
    // well, not only a change to the matching row.
    return RxRoom.createFlowable(__db, false, new String[]{"Production"}, new Callable<Production>() {
      @Override
      public Production call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "originalTitle");
          final int _cursorIndexOfStartColor = CursorUtil.getColumnIndexOrThrow(_cursor, "startColor");
          final int _cursorIndexOfEndColor = CursorUtil.getColumnIndexOrThrow(_cursor, "endColor");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfHasQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "hasQuestions");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final Production _result;
          // moveToFirst returns false on an empty result, which leads to the null branch below.
          if(_cursor.moveToFirst()) {
            _result = new Production();
            final String _tmpHash;
            _tmpHash = _cursor.getString(_cursorIndexOfHash);
            _result.setHash(_tmpHash);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpOriginalTitle;
            _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
            _result.setOriginalTitle(_tmpOriginalTitle);
            final String _tmpStartColor;
            _tmpStartColor = _cursor.getString(_cursorIndexOfStartColor);
            _result.setStartColor(_tmpStartColor);
            final String _tmpEndColor;
            _tmpEndColor = _cursor.getString(_cursorIndexOfEndColor);
            _result.setEndColor(_tmpEndColor);
            final String _tmpTextColor;
            _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
            _result.setTextColor(_tmpTextColor);
            final String _tmpIconColor;
            _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
            _result.setIconColor(_tmpIconColor);
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            _result.setFavorite(_tmpFavorite);
            final boolean _tmpHasQuestions;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasQuestions);
            _tmpHasQuestions = _tmp_1 != 0;
            _result.setHasQuestions(_tmpHasQuestions);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            _result.setSortIndex(_tmpSortIndex);
            final Date _tmpCreatedDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = Converters.fromTimestamp(_tmp_2);
            _result.setCreatedDate(_tmpCreatedDate);
          } else {
            // A hash with no row returns null from the Callable; RxRoom turns that into no
            // emission for this run rather than a null item.
            _result = null;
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
