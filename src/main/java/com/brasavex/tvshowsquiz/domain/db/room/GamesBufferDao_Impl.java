/*
 * Carries out GamesBufferDao's three operations against the GamesBufferedItem table. Insert and
 * delete each run in their own transaction through adapters built once in the constructor. getAll
 * runs one synchronous SELECT and maps every row to a new object, so callers get a snapshot rather
 * than a stream.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brasavex.tvshowsquiz.domain.db.entities.GamesBufferedItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class GamesBufferDao_Impl extends GamesBufferDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<GamesBufferedItem> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<GamesBufferedItem> deletionAdapter;

  public GamesBufferDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<GamesBufferedItem>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign a fresh row id; any
        // other id is stored as given, and OR ABORT makes a clash with an existing id fail the
        // insert with an exception.
        return "INSERT OR ABORT INTO `GamesBufferedItem` (`id`,`itemId`,`type`,`data`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GamesBufferedItem value) {
        // Binding order is id, itemId, type, data, as in the column list; only itemId can be null.
        stmt.bindLong(1, value.id);
        if (value.itemId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.itemId);
        }
        stmt.bindLong(3, value.type);
        stmt.bindLong(4, value.data);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<GamesBufferedItem>(db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id, so the item passed to delete must carry the id it was
        // stored with; its other fields are ignored.
        return "DELETE FROM `GamesBufferedItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GamesBufferedItem value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public long insert(final GamesBufferedItem item) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns the row id SQLite assigned, which is the generated one when the item's id was 0.
      final long _result = this.insertionAdapter.insertAndReturnId(item);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final GamesBufferedItem item) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle deletes the row whose id matches; a missing row is not an error.
      this.deletionAdapter.handle(item);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<GamesBufferedItem> getAll() {
    final String _sql = "SELECT * FROM GamesBufferedItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // Returns an empty list when the table is empty; the cursor and statement are freed in
      // finally whatever happens.
      final List<GamesBufferedItem> _result = new ArrayList<GamesBufferedItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GamesBufferedItem _item;
        _item = new GamesBufferedItem();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        _item.itemId = _tmpItemId;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.type = _tmpType;
        final int _tmpData;
        _tmpData = _cursor.getInt(_cursorIndexOfData);
        _item.data = _tmpData;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
