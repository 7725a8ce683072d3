/*
 * Room data-access code for the check_lists_questions_options table, converting between
 * ActivityCheckListQuestionOption objects and rows keyed by an integer id. Each row ties an option
 * to an activity, a check list and a question, with a nullable position index, an item text and a
 * checked flag. Write methods each run one prebuilt adapter or the shared delete-by-activity
 * statement inside a transaction that commits only on normal return. Read methods filter by id or
 * by a growing set of the activity, check list, question and option ids, then copy each row into a
 * new object through its setters. The cursor and pooled query are released in finally blocks.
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

import br.eti.rav.data.model.db.ActivityCheckListQuestionOption;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityCheckListItemOptionDao_Impl implements ActivityCheckListItemOptionDao {
  // Database handle shared by all adapters, the reusable statement and the queries.
  private final RoomDatabase __db;

  // Insert-or-replace adapter whose createQuery and bind are defined together in the constructor.
  private final EntityInsertionAdapter<ActivityCheckListQuestionOption> __insertionAdapterOfActivityCheckListQuestionOption;

  private final EntityDeletionOrUpdateAdapter<ActivityCheckListQuestionOption> __deletionAdapterOfActivityCheckListQuestionOption;

  private final EntityDeletionOrUpdateAdapter<ActivityCheckListQuestionOption> __updateAdapterOfActivityCheckListQuestionOption;

  // Compiled once; every use acquires it and must release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByActivityId;

  public ActivityCheckListItemOptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityCheckListQuestionOption = new EntityInsertionAdapter<ActivityCheckListQuestionOption>(__db) {
      @Override
      public String createQuery() {
        // The column list sets the parameter numbers used by bind: id 1, activity_id 2,
        // check_list_id 3, question_id 4, option_id 5, index 6, item 7, checked 8. The backticks
        // quote names such as index, which is also an SQL keyword. OR REPLACE overwrites a row
        // that conflicts on a unique or primary key constraint instead of failing.
        return "INSERT OR REPLACE INTO `check_lists_questions_options` (`id`,`activity_id`,`check_list_id`,`question_id`,`option_id`,`index`,`item`,`checked`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityCheckListQuestionOption value) {
        // A null id is bound as SQL NULL, and a present one as a long.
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
        if (value.getOptionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOptionId());
        }
        // index is a nullable Integer: present values are bound as longs and missing ones as NULL,
        // which sort first in the ordered query below.
        if (value.getIndex() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIndex());
        }
        if (value.getItem() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItem());
        }
        final int _tmp;
        // checked is stored as 1 for true and 0 for false; the readers treat any non-zero value as
        // true.
        _tmp = value.getChecked() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__deletionAdapterOfActivityCheckListQuestionOption = new EntityDeletionOrUpdateAdapter<ActivityCheckListQuestionOption>(__db) {
      @Override
      public String createQuery() {
        // An option with a null id binds NULL, and "id = NULL" matches nothing, so no row is
        // deleted.
        return "DELETE FROM `check_lists_questions_options` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityCheckListQuestionOption value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfActivityCheckListQuestionOption = new EntityDeletionOrUpdateAdapter<ActivityCheckListQuestionOption>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all eight columns, id included with its own value, so the row becomes an exact
        // copy of the object's fields. OR ABORT turns a constraint violation into an error that
        // rolls back the caller's transaction.
        return "UPDATE OR ABORT `check_lists_questions_options` SET `id` = ?,`activity_id` = ?,`check_list_id` = ?,`question_id` = ?,`option_id` = ?,`index` = ?,`item` = ?,`checked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityCheckListQuestionOption value) {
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
        if (value.getOptionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOptionId());
        }
        if (value.getIndex() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIndex());
        }
        if (value.getItem() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItem());
        }
        final int _tmp;
        _tmp = value.getChecked() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Parameter 9 repeats the id for the WHERE clause: with id 12 only row 12 changes, and
        // with a null id nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllByActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every option row of one activity in one statement, whatever its check list or
        // question.
        final String _query = "DELETE FROM check_lists_questions_options WHERE activity_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ActivityCheckListQuestionOption activityCheckListQuestionOption) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception skips the success mark, so endTransaction rolls the insert back.
      __insertionAdapterOfActivityCheckListQuestionOption.insert(activityCheckListQuestionOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ActivityCheckListQuestionOption> activityCheckListQuestionOption) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is inserted atomically: all items or, on failure, none; an empty list writes
      // nothing.
      __insertionAdapterOfActivityCheckListQuestionOption.insert(activityCheckListQuestionOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ActivityCheckListQuestionOption activityCheckListQuestionOption) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes by the entity's id; a missing row raises no error.
      __deletionAdapterOfActivityCheckListQuestionOption.handle(activityCheckListQuestionOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ActivityCheckListQuestionOption activityCheckListQuestionOption) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure throws under OR ABORT, so the transaction is not marked successful
      // and rolls back.
      __updateAdapterOfActivityCheckListQuestionOption.handle(activityCheckListQuestionOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByActivityId(final String activityId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins and released in finally after it ends,
    // so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByActivityId.acquire();
    int _argIndex = 1;
    // A null activityId binds NULL, which equals nothing, so no rows are deleted.
    if (activityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, activityId);
    }
    __db.beginTransaction();
    try {
      // The affected-row count returned here is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByActivityId.release(_stmt);
    }
  }

  @Override
  public List<ActivityCheckListQuestionOption> findAll() {
    final String _sql = "SELECT * FROM check_lists_questions_options";
    // Zero-argument pooled query; release in finally returns it after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
      // The column is looked up by its plain name, index; the quoting is only needed inside SQL
      // text.
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<ActivityCheckListQuestionOption> _result = new ArrayList<ActivityCheckListQuestionOption>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityCheckListQuestionOption _item;
        _item = new ActivityCheckListQuestionOption();
        final Integer _tmpId;
        // getInt has no null result, so the NULL check keeps a missing id as null rather than a
        // number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpActivityId;
        // Text columns are copied directly with no null check.
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        _item.setCheckListId(_tmpCheckListId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpOptionId;
        _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
        _item.setOptionId(_tmpOptionId);
        final Integer _tmpIndex;
        // index gets the same NULL guard as id, so options without a position keep a null index.
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        }
        _item.setIndex(_tmpIndex);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        _item.setItem(_tmpItem);
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        // Any non-zero value becomes true; stored 0 is the only false.
        _tmpChecked = _tmp != 0;
        _item.setChecked(_tmpChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ActivityCheckListQuestionOption findById(final int id) {
    final String _sql = "SELECT * FROM check_lists_questions_options WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive int, so there is no null branch; findById(3) binds 3, and 0 is bound like
    // any other value.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final ActivityCheckListQuestionOption _result;
      // First matching row only; no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new ActivityCheckListQuestionOption();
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
        final String _tmpOptionId;
        _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
        _result.setOptionId(_tmpOptionId);
        final Integer _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        }
        _result.setIndex(_tmpIndex);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        _result.setItem(_tmpItem);
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp != 0;
        _result.setChecked(_tmpChecked);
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
  public List<ActivityCheckListQuestionOption> findAllByActivityIdAndCheckListId(final String activityId, final String checkListId) {
    // Both conditions must hold. A null for either argument binds NULL, which matches nothing, so
    // the list is empty.
    final String _sql = "SELECT * FROM check_lists_questions_options WHERE activity_id = ? AND check_list_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    // Placeholders are numbered in the order the ? marks appear: activity_id first, check_list_id
    // second.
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
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      // Empty when no option matches both ids.
      final List<ActivityCheckListQuestionOption> _result = new ArrayList<ActivityCheckListQuestionOption>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityCheckListQuestionOption _item;
        _item = new ActivityCheckListQuestionOption();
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
        final String _tmpOptionId;
        _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
        _item.setOptionId(_tmpOptionId);
        final Integer _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        }
        _item.setIndex(_tmpIndex);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        _item.setItem(_tmpItem);
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp != 0;
        _item.setChecked(_tmpChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityCheckListQuestionOption> findAllByActivityIdAndCheckListIdAndQuestionIdOrderByIndex(final String activityId, final String checkListId, final String questionId) {
    // Sorted by index ascending, with NULL first under SQLite ordering, so rows with indexes 2,
    // null and 0 come back as null, 0, 2. Rows with equal indexes have no fixed relative order.
    final String _sql = "SELECT * FROM check_lists_questions_options WHERE activity_id = ? AND check_list_id = ? AND question_id = ? ORDER BY `index`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    _argIndex = 2;
    if (checkListId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checkListId);
    }
    // The third placeholder is question_id, matching the order of the WHERE clause.
    _argIndex = 3;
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
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      // Sized to the row count, so no matches gives an empty list.
      final List<ActivityCheckListQuestionOption> _result = new ArrayList<ActivityCheckListQuestionOption>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityCheckListQuestionOption _item;
        _item = new ActivityCheckListQuestionOption();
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
        final String _tmpOptionId;
        _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
        _item.setOptionId(_tmpOptionId);
        final Integer _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        }
        _item.setIndex(_tmpIndex);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        _item.setItem(_tmpItem);
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp != 0;
        _item.setChecked(_tmpChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityCheckListQuestionOption> findAllByActivityIdAndCheckListIdAndQuestionId(final String activityId, final String checkListId, final String questionId) {
    // Same filter as the ordered variant but without ORDER BY, so the order of the rows is not
    // guaranteed.
    final String _sql = "SELECT * FROM check_lists_questions_options WHERE activity_id = ? AND check_list_id = ? AND question_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    _argIndex = 2;
    if (checkListId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checkListId);
    }
    _argIndex = 3;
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
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      // Sized to the matched row count; an empty result is an empty list.
      final List<ActivityCheckListQuestionOption> _result = new ArrayList<ActivityCheckListQuestionOption>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityCheckListQuestionOption _item;
        _item = new ActivityCheckListQuestionOption();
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
        final String _tmpOptionId;
        _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
        _item.setOptionId(_tmpOptionId);
        final Integer _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        }
        _item.setIndex(_tmpIndex);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        _item.setItem(_tmpItem);
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp != 0;
        _item.setChecked(_tmpChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ActivityCheckListQuestionOption findByActivityIdAndCheckListIdAndQuestionIdAndOptionId(final String activityId, final String checkListId, final String questionId, final String optionId) {
    // Narrows by all four ids and keeps the first match only. Any null argument binds NULL and
    // guarantees a null result.
    final String _sql = "SELECT * FROM check_lists_questions_options WHERE activity_id = ? AND check_list_id = ? AND question_id = ? AND option_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    _argIndex = 2;
    if (checkListId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checkListId);
    }
    _argIndex = 3;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    // The fourth placeholder is option_id, the last condition in the WHERE clause.
    _argIndex = 4;
    if (optionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, optionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final ActivityCheckListQuestionOption _result;
      // With several rows sharing the four ids, only the first is mapped; with none, the method
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new ActivityCheckListQuestionOption();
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
        final String _tmpOptionId;
        _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
        _result.setOptionId(_tmpOptionId);
        final Integer _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        }
        _result.setIndex(_tmpIndex);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        _result.setItem(_tmpItem);
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp != 0;
        _result.setChecked(_tmpChecked);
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
  public List<ActivityCheckListQuestionOption> findAllByActivityId(final String activityId) {
    // Filters on the activity alone, returning options across all of its check lists and
    // questions.
    final String _sql = "SELECT * FROM check_lists_questions_options WHERE activity_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      // Empty list when the activity has no options or activityId is null.
      final List<ActivityCheckListQuestionOption> _result = new ArrayList<ActivityCheckListQuestionOption>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityCheckListQuestionOption _item;
        _item = new ActivityCheckListQuestionOption();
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
        final String _tmpOptionId;
        _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
        _item.setOptionId(_tmpOptionId);
        final Integer _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        }
        _item.setIndex(_tmpIndex);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        _item.setItem(_tmpItem);
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp != 0;
        _item.setChecked(_tmpChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateActivityId(final String activityId, final String activityTemplateId) {
    // Runs the interface's default body, reached through Kotlin's DefaultImpls, in one
    // transaction, so what it writes commits together or is rolled back if it throws.
    __db.beginTransaction();
    try {
      ActivityCheckListItemOptionDao.DefaultImpls.updateActivityId(this, activityId, activityTemplateId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
