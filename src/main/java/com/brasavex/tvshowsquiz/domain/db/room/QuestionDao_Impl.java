/*
 * Implements QuestionDao on top of a RoomDatabase: one prepared adapter inserts rows, one rewrites
 * a whole row by id, and one shared statement rewrites a question's texts by hash, while each
 * query method binds its arguments to a pooled RoomSQLiteQuery, reads the cursor and releases both
 * when done. Write methods wrap their statement in a transaction, and insertOrUpdate puts the
 * inherited loop inside one outer transaction, so the inserts and updates it makes join that
 * transaction and commit or roll back together. Every row read goes through one private cursor
 * converter, which turns the stored answerTime milliseconds back into a Date through Converters.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brasavex.tvshowsquiz.domain.db.entities.Question;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDao_Impl extends QuestionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Question> __insertionAdapterOfQuestion;

  private final EntityDeletionOrUpdateAdapter<Question> __updateAdapterOfQuestion;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTexts;

  public QuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestion = new EntityInsertionAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid for a fresh
        // Question; OR IGNORE skips a row that breaks a table constraint instead of throwing, and
        // insertAndReturnId then returns -1.
        return "INSERT OR IGNORE INTO `Question` (`id`,`hash`,`gameHash`,`text`,`answer1`,`answer2`,`answer3`,`answer4`,`answerTime`,`level`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        bindQuestion(stmt, value);
      }
    };
    this.__updateAdapterOfQuestion = new EntityDeletionOrUpdateAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        // The first ten parameters are bound by bindQuestion in the same column order as the
        // INSERT, so both queries must keep that order; the eleventh, the WHERE id, is bound
        // separately.
        return "UPDATE OR ABORT `Question` SET `id` = ?,`hash` = ?,`gameHash` = ?,`text` = ?,`answer1` = ?,`answer2` = ?,`answer3` = ?,`answer4` = ?,`answerTime` = ?,`level` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        bindQuestion(stmt, value);
        // Picks the row by its current id; if no row has this id, nothing changes and no error is
        // raised.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfUpdateTexts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Question SET text = ?, answer1 = ?, answer2 = ?, answer3 = ?, answer4 = ? WHERE hash = ?";
        return _query;
      }
    };
  }

  // Fills positions 1 to 10 in the order of the INSERT and UPDATE column lists; a null string
  // binds as SQL NULL, and answerTime is stored as epoch milliseconds, so new Date(1500) binds
  // 1500 at position 9 and a null Date binds NULL.
  private static void bindQuestion(SupportSQLiteStatement stmt, Question value) {
    stmt.bindLong(1, value.getId());
    if (value.getHash() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getHash());
    }
    if (value.getGameHash() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getGameHash());
    }
    if (value.getText() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getText());
    }
    if (value.getAnswer1() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getAnswer1());
    }
    if (value.getAnswer2() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getAnswer2());
    }
    if (value.getAnswer3() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getAnswer3());
    }
    if (value.getAnswer4() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getAnswer4());
    }
    final Long _tmp = Converters.dateToTimestamp(value.getAnswerTime());
    if (_tmp == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, _tmp);
    }
    stmt.bindLong(10, value.getLevel());
  }

  @Override
  public long insert(final Question question) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when OR IGNORE skipped the row, which callers can use to tell
      // an existing question from a new one.
      final long _result = __insertionAdapterOfQuestion.insertAndReturnId(question);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Question question) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is not used here.
      __updateAdapterOfQuestion.handle(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final List<Question> questions) {
    __db.beginTransaction();
    try {
      // Inherited insert and updateTexts calls open nested transactions inside this one; if any of
      // them throws, setTransactionSuccessful is never reached and everything is rolled back.
      super.insertOrUpdate(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTexts(final String hash, final String text, final String answer1,
      final String answer2, final String answer3, final String answer4) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused between calls, so it must go back through release in the
    // finally block even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTexts.acquire();
    int _argIndex = 1;
    // Positions 1 to 5 fill the SET list in query order and position 6 fills WHERE hash; a null
    // hash binds NULL, and hash = NULL matches no row, so nothing is updated.
    if (text == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, text);
    }
    _argIndex = 2;
    if (answer1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, answer1);
    }
    _argIndex = 3;
    if (answer2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, answer2);
    }
    _argIndex = 4;
    if (answer3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, answer3);
    }
    _argIndex = 5;
    if (answer4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, answer4);
    }
    _argIndex = 6;
    if (hash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hash);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, once the statement has finished running.
      __preparedStmtOfUpdateTexts.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Question>> all() {
    final String _sql = "SELECT * FROM Question";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom re-runs the callable and emits a fresh list each time the Question table is marked
    // changed, so the statement must live as long as the Flowable rather than be released after
    // one read.
    return RxRoom.createFlowable(__db, false, new String[]{"Question"}, new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comBrasavexTvshowsquizDomainDbEntitiesQuestion(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once the callable itself is garbage collected, since every
        // re-run of the query needs it.
        _statement.release();
      }
    });
  }

  @Override
  public int getCount(final String hash) {
    // A count query always yields one row, so the 0 fallback below applies only if the cursor is
    // empty; a null hash binds NULL and counts 0 because gameHash = NULL never matches.
    final String _sql = "SELECT count(id) FROM Question WHERE gameHash = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hash);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Question byIndex(final String hash, final int index) {
    // index is an offset into the production's questions ordered by id: index 0 gives the first
    // row and index 7 skips seven rows and gives the eighth; an offset past the end returns null.
    final String _sql = "SELECT * FROM Question WHERE gameHash = ? ORDER BY id LIMIT 1 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hash);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Question _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBrasavexTvshowsquizDomainDbEntitiesQuestion(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAnsweredCount() {
    // Counts answered questions across every production, since there is no gameHash filter.
    final String _sql = "SELECT count(id) FROM Question WHERE answerTime is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAnsweredCount(final String hash) {
    final String _sql = "SELECT count(id) FROM Question WHERE gameHash = ? AND answerTime is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hash);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAnsweredCount(final String hash, final int min, final int max) {
    // min and max are both inclusive: with min 1 and max 7, rows with level 1 through 7 are
    // counted, while min greater than max counts 0.
    final String _sql = "SELECT count(id) FROM Question WHERE gameHash = ? AND answerTime is not null and level >= ? and level <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hash);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, min);
    _argIndex = 3;
    _statement.bindLong(_argIndex, max);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Question> byLevel(final String hash, final int min, final int max) {
    // Inclusive level range ordered by id; when nothing matches the list is empty, not null.
    final String _sql = "SELECT Question.* from Question where gameHash = ? and level >= ? and level <= ? order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hash);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, min);
    _argIndex = 3;
    _statement.bindLong(_argIndex, max);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list to the number of rows up front.
      final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBrasavexTvshowsquizDomainDbEntitiesQuestion(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Question getNotAnsweredQuestion() {
    // RANDOM() picks one unanswered question from any production; null comes back once every
    // question has an answerTime.
    final String _sql = "SELECT * FROM Question WHERE answerTime is NULL ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Question _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBrasavexTvshowsquizDomainDbEntitiesQuestion(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Question getQuestionFromFavoriteProductions() {
    // Production is aliased as Game; the join keeps only questions whose production has favorite =
    // 1, then picks one unanswered question at random, or null if none is left.
    final String _sql = "SELECT Question.* FROM Question INNER JOIN Production Game ON Question.gameHash = Game.hash AND Game.favorite = 1 WHERE answerTime is NULL ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Question _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBrasavexTvshowsquizDomainDbEntitiesQuestion(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Question getQuestionFromAnsweredProductions() {
    // Has no favorite filter but returns an already answered question, and the inner join drops
    // any question whose gameHash has no Production row.
    final String _sql = "SELECT Question.* FROM Question INNER JOIN Production Game ON Question.gameHash = Game.hash WHERE answerTime is not NULL ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Question _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBrasavexTvshowsquizDomainDbEntitiesQuestion(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Columns are looked up by name, so it serves both SELECT * and SELECT Question.*; a column that
  // is missing from the cursor gives -1 and leaves that field at the value new Question() set.
  private Question __entityCursorConverter_comBrasavexTvshowsquizDomainDbEntitiesQuestion(Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfHash = cursor.getColumnIndex("hash");
    final int _cursorIndexOfGameHash = cursor.getColumnIndex("gameHash");
    final int _cursorIndexOfText = cursor.getColumnIndex("text");
    final int _cursorIndexOfAnswer1 = cursor.getColumnIndex("answer1");
    final int _cursorIndexOfAnswer2 = cursor.getColumnIndex("answer2");
    final int _cursorIndexOfAnswer3 = cursor.getColumnIndex("answer3");
    final int _cursorIndexOfAnswer4 = cursor.getColumnIndex("answer4");
    final int _cursorIndexOfAnswerTime = cursor.getColumnIndex("answerTime");
    final int _cursorIndexOfLevel = cursor.getColumnIndex("level");
    final Question _entity = new Question();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfHash != -1) {
      _entity.setHash(cursor.getString(_cursorIndexOfHash));
    }
    if (_cursorIndexOfGameHash != -1) {
      _entity.setGameHash(cursor.getString(_cursorIndexOfGameHash));
    }
    if (_cursorIndexOfText != -1) {
      _entity.setText(cursor.getString(_cursorIndexOfText));
    }
    if (_cursorIndexOfAnswer1 != -1) {
      _entity.setAnswer1(cursor.getString(_cursorIndexOfAnswer1));
    }
    if (_cursorIndexOfAnswer2 != -1) {
      _entity.setAnswer2(cursor.getString(_cursorIndexOfAnswer2));
    }
    if (_cursorIndexOfAnswer3 != -1) {
      _entity.setAnswer3(cursor.getString(_cursorIndexOfAnswer3));
    }
    if (_cursorIndexOfAnswer4 != -1) {
      _entity.setAnswer4(cursor.getString(_cursorIndexOfAnswer4));
    }
    if (_cursorIndexOfAnswerTime != -1) {
      final Long _tmp;
      // isNull must be checked first, because getLong reads NULL as 0 and would give Date(0)
      // instead of a null answerTime, which would make an unanswered question look answered.
      if (cursor.isNull(_cursorIndexOfAnswerTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfAnswerTime);
      }
      final Date _tmpAnswerTime = Converters.fromTimestamp(_tmp);
      _entity.setAnswerTime(_tmpAnswerTime);
    }
    if (_cursorIndexOfLevel != -1) {
      _entity.setLevel(cursor.getInt(_cursorIndexOfLevel));
    }
    return _entity;
  }
}
