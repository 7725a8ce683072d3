/*
 * Stores and reads question rows of the check_lists_questions table through Room, turning each
 * ActivityCheckListQuestion into fourteen columns and back again. Writes go through statement
 * adapters that the constructor builds once, and each public write opens its own transaction on
 * the shared RoomDatabase, so a failure rolls back everything that call did. Reads borrow a pooled
 * query, bind the filter values, step through a cursor and copy every column into a new object,
 * then close the cursor and return the query in a finally block. Booleans are stored as 1 or 0.
 * Nullable fields become SQL NULL. A null filter argument matches no rows, because SQL equality
 * with NULL is never true.
 */
package br.eti.rav.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.eti.rav.data.model.db.ActivityCheckListQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements every abstract query of ActivityCheckListQuestionDao against one RoomDatabase. Its
 * only state is the final fields set in the constructor, so calls share nothing but the database
 * and the reusable statements.
 */
@SuppressWarnings("unchecked")
public final class ActivityCheckListQuestionDao_Impl implements ActivityCheckListQuestionDao {
  /**
   * Database that every method runs against. It supplies transactions and cursor queries, and it
   * owns the compiled statements behind the adapters below.
   */
  private final RoomDatabase __db;

  /**
   * Writes one object or a list with INSERT OR REPLACE, so inserting an object whose key already
   * exists replaces that row instead of raising a constraint error.
   */
  private final EntityInsertionAdapter<ActivityCheckListQuestion> __insertionAdapterOfActivityCheckListQuestion;

  /**
   * Deletes by id alone. Every other field of the object passed in is ignored when choosing the
   * row.
   */
  private final EntityDeletionOrUpdateAdapter<ActivityCheckListQuestion> __deletionAdapterOfActivityCheckListQuestion;

  /**
   * Rewrites all fourteen columns of the row whose id equals the object's id. The row is found by
   * that same id.
   */
  private final EntityDeletionOrUpdateAdapter<ActivityCheckListQuestion> __updateAdapterOfActivityCheckListQuestion;

  /**
   * One reusable compiled DELETE for deleteAllByActivityId. Each acquire must be paired with a
   * release so that later calls can reuse the statement instead of compiling a new one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByActivityId;

  /**
   * Builds the four statement holders up front. Each holds only SQL text and binding logic; the
   * statement itself is compiled from the database the first time it is acquired and is reused
   * after that.
   */
  public ActivityCheckListQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityCheckListQuestion = new EntityInsertionAdapter<ActivityCheckListQuestion>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholder order must match bind below, position for position:
        // 1 is id, 9 is mandatory, 10 is response and 14 is expanded. OR REPLACE deletes any
        // existing row that conflicts on a unique constraint and then writes the new one.
        return "INSERT OR REPLACE INTO `check_lists_questions` (`id`,`activity_id`,`check_list_id`,`question_id`,`session_id`,`old_index`,`type`,`question`,`mandatory`,`response`,`evidence_complete`,`evidence`,`complete`,`expanded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityCheckListQuestion value) {
        // Each nullable field gets an explicit null check. bindString rejects a null value, and
        // bindLong takes a primitive long, so unboxing a null Integer would throw before anything
        // reached SQL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActivityId());
        }
        if (value.getCheckListId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCheckListId());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestionId());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSessionId());
        }
        // old_index is bound as a number when present and as NULL otherwise. Readers later tell
        // these apart with isNull, so NULL does not come back as 0.
        if (value.getOldIndex() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOldIndex());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuestion());
        }
        // Flags are stored as integers, for example mandatory true becomes 1 and false becomes 0.
        // None of the five flag columns is ever bound as NULL.
        final int _tmp = value.getMandatory() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // response may be absent and is then stored as NULL. The readers below hand that NULL back
        // unchanged as a null String.
        if (value.getResponse() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getResponse());
        }
        // evidence_complete, evidence, complete and expanded follow the same 1/0 encoding, so a
        // round trip through insert and findById gives back the same boolean values.
        final int _tmp_1 = value.getEvidenceComplete() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2 = value.getEvidence() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3 = value.getComplete() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4 = value.getExpanded() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
      }
    };
    this.__deletionAdapterOfActivityCheckListQuestion = new EntityDeletionOrUpdateAdapter<ActivityCheckListQuestion>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on id only. With a null id the clause becomes id = NULL, which
        // matches nothing, so the delete removes no row and raises no error.
        return "DELETE FROM `check_lists_questions` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityCheckListQuestion value) {
        // Only placeholder 1 exists in this statement, so the id is the only value the delete
        // adapter binds.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfActivityCheckListQuestion = new EntityDeletionOrUpdateAdapter<ActivityCheckListQuestion>(__db) {
      @Override
      public String createQuery() {
        // id appears twice: SET id = ? writes it and WHERE id = ? finds the row. OR ABORT makes a
        // constraint violation fail this statement and throw, instead of replacing another row as
        // the insert does.
        return "UPDATE OR ABORT `check_lists_questions` SET `id` = ?,`activity_id` = ?,`check_list_id` = ?,`question_id` = ?,`session_id` = ?,`old_index` = ?,`type` = ?,`question` = ?,`mandatory` = ?,`response` = ?,`evidence_complete` = ?,`evidence` = ?,`complete` = ?,`expanded` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityCheckListQuestion value) {
        // Placeholders 1 to 14 follow the SET list in the same order as the insert adapter, so a
        // column added to one statement must be added to both bind methods at the same position.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActivityId());
        }
        if (value.getCheckListId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCheckListId());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestionId());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSessionId());
        }
        if (value.getOldIndex() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOldIndex());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuestion());
        }
        // The flags are encoded exactly as on insert, so the update writes 1 for true and 0 for
        // false.
        final int _tmp = value.getMandatory() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getResponse() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getResponse());
        }
        final int _tmp_1 = value.getEvidenceComplete() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2 = value.getEvidence() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3 = value.getComplete() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4 = value.getExpanded() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        // Placeholder 15 feeds the WHERE clause from the same getter as placeholder 1, so an
        // update never changes a row's key. A null id finds no row, and the update then changes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllByActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every question of one activity in a single statement. A null activityId binds
        // NULL and deletes nothing.
        final String _query = "DELETE FROM check_lists_questions WHERE activity_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ActivityCheckListQuestion activityCheckListQuestion) {
    // Room throws here when this thread carries a suspending transaction's context but is not
    // inside that transaction, because the blocking write would otherwise run outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the transaction back.
      __insertionAdapterOfActivityCheckListQuestion.insert(activityCheckListQuestion);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on every path, so the transaction this call began is always closed. A
      // call made inside a caller's open transaction nests within it.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ActivityCheckListQuestion> activityCheckListQuestions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is written inside the one transaction. A failure on the third of five
      // objects therefore also undoes the first two. An empty list commits a transaction with no
      // writes.
      __insertionAdapterOfActivityCheckListQuestion.insert(activityCheckListQuestions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ActivityCheckListQuestion activityCheckListQuestion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's id and runs the DELETE. The number of rows removed is discarded,
      // so deleting a missing row succeeds silently.
      __deletionAdapterOfActivityCheckListQuestion.handle(activityCheckListQuestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ActivityCheckListQuestion activityCheckListQuestion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row carries the object's id, the UPDATE changes zero rows and the call still commits
      // without signalling anything to the caller.
      __updateAdapterOfActivityCheckListQuestion.handle(activityCheckListQuestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByActivityId(final String activityId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction begins. Release happens
    // only in the finally block, after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByActivityId.acquire();
    int _argIndex = 1;
    if (activityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, activityId);
    }
    __db.beginTransaction();
    try {
      // Runs the DELETE. The number of deleted rows is not returned, so the caller cannot tell
      // whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement even when the DELETE throws. Without the
      // release, later calls would keep compiling new statements.
      __preparedStmtOfDeleteAllByActivityId.release(_stmt);
    }
  }

  @Override
  public List<ActivityCheckListQuestion> findAll() {
    // Returns every row, with no filter and no ordering, so list order is whatever SQLite yields.
    // An empty table gives an empty list, not null.
    final String _sql = "SELECT * FROM check_lists_questions";
    // Borrows a pooled query object for zero arguments. The matching release in the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for no in-memory copy of the cursor, and null passes no cancellation
    // signal, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws IllegalArgumentException here, before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfOldIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "old_index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfEvidenceComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_complete");
      final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      // The list is sized from the row count up front, so adding the rows never has to grow it.
      final List<ActivityCheckListQuestion> _result = new ArrayList<ActivityCheckListQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityCheckListQuestion _item;
        _item = new ActivityCheckListQuestion();
        final Integer _tmpId;
        // id is checked with isNull first because getInt turns a NULL into 0, which would look
        // like a real id of zero.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpActivityId;
        // getString already returns null for a NULL column, so the string fields need no isNull
        // guard.
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        _item.setCheckListId(_tmpCheckListId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        _item.setSessionId(_tmpSessionId);
        final Integer _tmpOldIndex;
        // old_index gets the same guard as id, so a row stored without an index comes back as null
        // rather than 0.
        if (_cursor.isNull(_cursorIndexOfOldIndex)) {
          _tmpOldIndex = null;
        } else {
          _tmpOldIndex = _cursor.getInt(_cursorIndexOfOldIndex);
        }
        _item.setOldIndex(_tmpOldIndex);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        _item.setQuestion(_tmpQuestion);
        final boolean _tmpMandatory;
        final int _tmp;
        // A NULL flag column reads as 0 here and so as false.
        _tmp = _cursor.getInt(_cursorIndexOfMandatory);
        // Any non-zero value reads as true, for example 1 or 2. Only 0 gives false.
        _tmpMandatory = _tmp != 0;
        _item.setMandatory(_tmpMandatory);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _item.setResponse(_tmpResponse);
        final boolean _tmpEvidenceComplete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEvidenceComplete);
        _tmpEvidenceComplete = _tmp_1 != 0;
        _item.setEvidenceComplete(_tmpEvidenceComplete);
        final boolean _tmpEvidence;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEvidence);
        _tmpEvidence = _tmp_2 != 0;
        _item.setEvidence(_tmpEvidence);
        final boolean _tmpComplete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfComplete);
        _tmpComplete = _tmp_3 != 0;
        _item.setComplete(_tmpComplete);
        final boolean _tmpExpanded;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_4 != 0;
        _item.setExpanded(_tmpExpanded);
        // The object is added only after all fourteen setters have run, so the list never holds a
        // half-filled row.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both run even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ActivityCheckListQuestion findById(final int id) {
    final String _sql = "SELECT * FROM check_lists_questions WHERE id = ?";
    // The pooled query is sized for one argument, which matches the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfOldIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "old_index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfEvidenceComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_complete");
      final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      final ActivityCheckListQuestion _result;
      // Only the first row is mapped; any further rows are ignored. moveToFirst returns false on
      // an empty result.
      if(_cursor.moveToFirst()) {
        _result = new ActivityCheckListQuestion();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        _result.setCheckListId(_tmpCheckListId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _result.setQuestionId(_tmpQuestionId);
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        _result.setSessionId(_tmpSessionId);
        final Integer _tmpOldIndex;
        if (_cursor.isNull(_cursorIndexOfOldIndex)) {
          _tmpOldIndex = null;
        } else {
          _tmpOldIndex = _cursor.getInt(_cursorIndexOfOldIndex);
        }
        _result.setOldIndex(_tmpOldIndex);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        _result.setQuestion(_tmpQuestion);
        final boolean _tmpMandatory;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMandatory);
        _tmpMandatory = _tmp != 0;
        _result.setMandatory(_tmpMandatory);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _result.setResponse(_tmpResponse);
        final boolean _tmpEvidenceComplete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEvidenceComplete);
        _tmpEvidenceComplete = _tmp_1 != 0;
        _result.setEvidenceComplete(_tmpEvidenceComplete);
        final boolean _tmpEvidence;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEvidence);
        _tmpEvidence = _tmp_2 != 0;
        _result.setEvidence(_tmpEvidence);
        final boolean _tmpComplete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfComplete);
        _tmpComplete = _tmp_3 != 0;
        _result.setComplete(_tmpComplete);
        final boolean _tmpExpanded;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_4 != 0;
        _result.setExpanded(_tmpExpanded);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, like every read, so the pooled query goes back even when the method
      // returns null.
      _statement.release();
    }
  }

  @Override
  public List<ActivityCheckListQuestion> findAllByActivityId(final String activityId) {
    final String _sql = "SELECT * FROM check_lists_questions WHERE activity_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The null branch exists because bindString rejects null. Binding NULL keeps the call from
    // throwing and simply yields no rows.
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfOldIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "old_index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfEvidenceComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_complete");
      final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      // An activity with no questions gives an empty list, never null.
      final List<ActivityCheckListQuestion> _result = new ArrayList<ActivityCheckListQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityCheckListQuestion _item;
        _item = new ActivityCheckListQuestion();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpActivityId;
        // activity_id is read back even though every row matched the bound value, so each returned
        // object is complete and can be passed to update unchanged.
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        _item.setCheckListId(_tmpCheckListId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        _item.setSessionId(_tmpSessionId);
        final Integer _tmpOldIndex;
        if (_cursor.isNull(_cursorIndexOfOldIndex)) {
          _tmpOldIndex = null;
        } else {
          _tmpOldIndex = _cursor.getInt(_cursorIndexOfOldIndex);
        }
        _item.setOldIndex(_tmpOldIndex);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        _item.setQuestion(_tmpQuestion);
        final boolean _tmpMandatory;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMandatory);
        _tmpMandatory = _tmp != 0;
        _item.setMandatory(_tmpMandatory);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _item.setResponse(_tmpResponse);
        final boolean _tmpEvidenceComplete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEvidenceComplete);
        _tmpEvidenceComplete = _tmp_1 != 0;
        _item.setEvidenceComplete(_tmpEvidenceComplete);
        final boolean _tmpEvidence;
        final int _tmp_2;
        // Flags decode as elsewhere in this class: the stored 1 or 0 becomes true or false.
        _tmp_2 = _cursor.getInt(_cursorIndexOfEvidence);
        _tmpEvidence = _tmp_2 != 0;
        _item.setEvidence(_tmpEvidence);
        final boolean _tmpComplete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfComplete);
        _tmpComplete = _tmp_3 != 0;
        _item.setComplete(_tmpComplete);
        final boolean _tmpExpanded;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_4 != 0;
        _item.setExpanded(_tmpExpanded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityCheckListQuestion> findAllBySessionId(final String sessionId) {
    final String _sql = "SELECT * FROM check_lists_questions WHERE session_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sessionId binds NULL and returns an empty list, the same as a session with no rows.
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfOldIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "old_index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfEvidenceComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_complete");
      final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      final List<ActivityCheckListQuestion> _result = new ArrayList<ActivityCheckListQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityCheckListQuestion _item;
        _item = new ActivityCheckListQuestion();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        _item.setCheckListId(_tmpCheckListId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpSessionId;
        // session_id is copied back from the row even though it equals the filter value.
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        _item.setSessionId(_tmpSessionId);
        final Integer _tmpOldIndex;
        if (_cursor.isNull(_cursorIndexOfOldIndex)) {
          _tmpOldIndex = null;
        } else {
          _tmpOldIndex = _cursor.getInt(_cursorIndexOfOldIndex);
        }
        _item.setOldIndex(_tmpOldIndex);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        _item.setQuestion(_tmpQuestion);
        final boolean _tmpMandatory;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMandatory);
        _tmpMandatory = _tmp != 0;
        _item.setMandatory(_tmpMandatory);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _item.setResponse(_tmpResponse);
        final boolean _tmpEvidenceComplete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEvidenceComplete);
        _tmpEvidenceComplete = _tmp_1 != 0;
        _item.setEvidenceComplete(_tmpEvidenceComplete);
        final boolean _tmpEvidence;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEvidence);
        _tmpEvidence = _tmp_2 != 0;
        _item.setEvidence(_tmpEvidence);
        final boolean _tmpComplete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfComplete);
        _tmpComplete = _tmp_3 != 0;
        _item.setComplete(_tmpComplete);
        final boolean _tmpExpanded;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_4 != 0;
        _item.setExpanded(_tmpExpanded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityCheckListQuestion> findAllByActivityIdAndCheckListId(final String activityId,
      final String checkListId) {
    final String _sql = "SELECT * FROM check_lists_questions WHERE activity_id = ? AND check_list_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    // _argIndex is set to 2 for the second ?. The two bind calls must follow the order of the
    // placeholders in the SQL, activity first and check list second.
    _argIndex = 2;
    if (checkListId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checkListId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfOldIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "old_index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfEvidenceComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_complete");
      final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      // The result is not sorted. The variant below adds an ordering on old_index.
      final List<ActivityCheckListQuestion> _result = new ArrayList<ActivityCheckListQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityCheckListQuestion _item;
        _item = new ActivityCheckListQuestion();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        _item.setCheckListId(_tmpCheckListId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        _item.setSessionId(_tmpSessionId);
        final Integer _tmpOldIndex;
        if (_cursor.isNull(_cursorIndexOfOldIndex)) {
          _tmpOldIndex = null;
        } else {
          _tmpOldIndex = _cursor.getInt(_cursorIndexOfOldIndex);
        }
        _item.setOldIndex(_tmpOldIndex);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        _item.setQuestion(_tmpQuestion);
        final boolean _tmpMandatory;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMandatory);
        _tmpMandatory = _tmp != 0;
        _item.setMandatory(_tmpMandatory);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _item.setResponse(_tmpResponse);
        final boolean _tmpEvidenceComplete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEvidenceComplete);
        _tmpEvidenceComplete = _tmp_1 != 0;
        _item.setEvidenceComplete(_tmpEvidenceComplete);
        final boolean _tmpEvidence;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEvidence);
        _tmpEvidence = _tmp_2 != 0;
        _item.setEvidence(_tmpEvidence);
        final boolean _tmpComplete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfComplete);
        _tmpComplete = _tmp_3 != 0;
        _item.setComplete(_tmpComplete);
        final boolean _tmpExpanded;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_4 != 0;
        _item.setExpanded(_tmpExpanded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityCheckListQuestion> findAllByActivityIdAndCheckListIdOrderByIndex(
      final String activityId, final String checkListId) {
    final String _sql = "SELECT * FROM check_lists_questions WHERE activity_id = ? AND check_list_id = ? ORDER BY old_index ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    _argIndex = 2;
    // A null checkListId makes the whole AND false, so the list is empty even when activityId is
    // valid.
    if (checkListId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checkListId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfOldIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "old_index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfEvidenceComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_complete");
      final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      final List<ActivityCheckListQuestion> _result = new ArrayList<ActivityCheckListQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityCheckListQuestion _item;
        _item = new ActivityCheckListQuestion();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        _item.setCheckListId(_tmpCheckListId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        _item.setSessionId(_tmpSessionId);
        // old_index is read back after sorting, so callers can see the value each row was ordered
        // by, or null for rows placed first.
        final Integer _tmpOldIndex;
        if (_cursor.isNull(_cursorIndexOfOldIndex)) {
          _tmpOldIndex = null;
        } else {
          _tmpOldIndex = _cursor.getInt(_cursorIndexOfOldIndex);
        }
        _item.setOldIndex(_tmpOldIndex);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        _item.setQuestion(_tmpQuestion);
        final boolean _tmpMandatory;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMandatory);
        _tmpMandatory = _tmp != 0;
        _item.setMandatory(_tmpMandatory);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _item.setResponse(_tmpResponse);
        final boolean _tmpEvidenceComplete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEvidenceComplete);
        _tmpEvidenceComplete = _tmp_1 != 0;
        _item.setEvidenceComplete(_tmpEvidenceComplete);
        final boolean _tmpEvidence;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEvidence);
        _tmpEvidence = _tmp_2 != 0;
        _item.setEvidence(_tmpEvidence);
        final boolean _tmpComplete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfComplete);
        _tmpComplete = _tmp_3 != 0;
        _item.setComplete(_tmpComplete);
        final boolean _tmpExpanded;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_4 != 0;
        _item.setExpanded(_tmpExpanded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ActivityCheckListQuestion findAllByActivityIdAndQuestionId(final String activityId,
      final String questionId) {
    final String _sql = "SELECT * FROM check_lists_questions WHERE activity_id = ? AND question_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    _argIndex = 2;
    // As in the other two-argument queries, a null questionId binds NULL and makes the lookup
    // return null.
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfOldIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "old_index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfEvidenceComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_complete");
      final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      final ActivityCheckListQuestion _result;
      // Only the first matching row is read. The cursor is closed right after, whether or not more
      // rows exist.
      if(_cursor.moveToFirst()) {
        _result = new ActivityCheckListQuestion();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        _result.setCheckListId(_tmpCheckListId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _result.setQuestionId(_tmpQuestionId);
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        _result.setSessionId(_tmpSessionId);
        final Integer _tmpOldIndex;
        if (_cursor.isNull(_cursorIndexOfOldIndex)) {
          _tmpOldIndex = null;
        } else {
          _tmpOldIndex = _cursor.getInt(_cursorIndexOfOldIndex);
        }
        _result.setOldIndex(_tmpOldIndex);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        _result.setQuestion(_tmpQuestion);
        final boolean _tmpMandatory;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMandatory);
        _tmpMandatory = _tmp != 0;
        _result.setMandatory(_tmpMandatory);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _result.setResponse(_tmpResponse);
        final boolean _tmpEvidenceComplete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEvidenceComplete);
        _tmpEvidenceComplete = _tmp_1 != 0;
        _result.setEvidenceComplete(_tmpEvidenceComplete);
        final boolean _tmpEvidence;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEvidence);
        _tmpEvidence = _tmp_2 != 0;
        _result.setEvidence(_tmpEvidence);
        final boolean _tmpComplete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfComplete);
        _tmpComplete = _tmp_3 != 0;
        _result.setComplete(_tmpComplete);
        final boolean _tmpExpanded;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_4 != 0;
        _result.setExpanded(_tmpExpanded);
      } else {
        // Null signals that no row matched. Callers cannot tell this apart from a missing
        // activity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateActivityId(final String oldActivityId, final String newActivityId) {
    ActivityCheckListQuestionDao.DefaultImpls.updateActivityId(this, oldActivityId, newActivityId);
  }
}
