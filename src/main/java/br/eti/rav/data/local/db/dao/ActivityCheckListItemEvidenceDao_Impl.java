/*
 * Maps ActivityCheckListQuestionEvidence objects to and from rows of the
 * check_lists_items_evidences table through the Room runtime. The constructor builds three
 * statement adapters for insert-or-replace, delete by id and update by id, and all of them share
 * the one RoomDatabase held in __db. Each write runs inside its own transaction that commits only
 * if the adapter call returns normally. Each read acquires a pooled query, binds its arguments in
 * placeholder order and copies every cursor row into a new entity. It closes the cursor and
 * releases the query in a finally block, so both are freed even when reading throws.
 */
package br.eti.rav.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.eti.rav.data.model.db.ActivityCheckListQuestionEvidence;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityCheckListItemEvidenceDao_Impl implements ActivityCheckListItemEvidenceDao {
  // Shared database handle used by every adapter and query in this class; write transactions and
  // read cursors are all opened on it.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE, so inserting an object whose row conflicts on a
  // key replaces that row instead of failing.
  private final EntityInsertionAdapter<ActivityCheckListQuestionEvidence> __insertionAdapterOfActivityCheckListQuestionEvidence;

  // Deletes by the id column only; none of the other fields of the passed entity affect which row
  // is removed.
  private final EntityDeletionOrUpdateAdapter<ActivityCheckListQuestionEvidence> __deletionAdapterOfActivityCheckListQuestionEvidence;

  // Rewrites every column of the row whose id equals the entity's id, aborting the statement on a
  // constraint conflict.
  private final EntityDeletionOrUpdateAdapter<ActivityCheckListQuestionEvidence> __updateAdapterOfActivityCheckListQuestionEvidence;

  // Only builds the adapters; no SQL runs until one of the DAO methods is called, and each adapter
  // compiles its createQuery string against the given database.
  public ActivityCheckListItemEvidenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The eight placeholders are filled in column order, and positions 1 to 8 in bind must stay in
    // step with the column list in createQuery.
    this.__insertionAdapterOfActivityCheckListQuestionEvidence = new EntityInsertionAdapter<ActivityCheckListQuestionEvidence>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `check_lists_items_evidences` (`id`,`activity_id`,`check_list_id`,`question_id`,`evidence_id`,`photo`,`audio`,`text`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityCheckListQuestionEvidence value) {
        // A null id is bound as SQL NULL rather than a number; bindLong widens the Integer id to
        // long.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Each nullable string column is bound as NULL when its getter returns null, because
        // bindString cannot take a null value.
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
        if (value.getEvidenceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEvidenceId());
        }
        // SQLite has no boolean type, so the three flags are stored as 1 for true and 0 for false;
        // photo=true, audio=false, text=true binds 1, 0, 1 at positions 6, 7 and 8.
        final int _tmp;
        _tmp = value.getPhoto() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAudio() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getText() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
      }
    };
    // Only the key is bound, so an entity built with just its id set is enough to delete a row.
    this.__deletionAdapterOfActivityCheckListQuestionEvidence = new EntityDeletionOrUpdateAdapter<ActivityCheckListQuestionEvidence>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `check_lists_items_evidences` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityCheckListQuestionEvidence value) {
        // With a null id the statement compares id = NULL, which is never true in SQL, so deleting
        // an entity with no id removes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // The id is bound twice: position 1 sets the column and position 9 picks the row in the WHERE
    // clause, so the row's id itself never changes.
    this.__updateAdapterOfActivityCheckListQuestionEvidence = new EntityDeletionOrUpdateAdapter<ActivityCheckListQuestionEvidence>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `check_lists_items_evidences` SET `id` = ?,`activity_id` = ?,`check_list_id` = ?,`question_id` = ?,`evidence_id` = ?,`photo` = ?,`audio` = ?,`text` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityCheckListQuestionEvidence value) {
        // Positions 1 to 8 follow the same order and null handling as the insert adapter's bind.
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
        if (value.getEvidenceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEvidenceId());
        }
        final int _tmp;
        _tmp = value.getPhoto() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAudio() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getText() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        // For id 5 this binds 5 again at position 9, giving "... WHERE id = 5"; a null id binds
        // NULL here, so the update matches no row and changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
  }

  // Saves one evidence row, replacing a conflicting row instead of throwing.
  @Override
  public void insert(final ActivityCheckListQuestionEvidence checkListItemEvidence) {
    // Room raises an error here if the call is made inside a suspending transaction, where a
    // blocking transaction would not be on the right connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter compiles and binds the statement, then runs it; the returned row id is not
      // used.
      __insertionAdapterOfActivityCheckListQuestionEvidence.insert(checkListItemEvidence);
      // Marking success before endTransaction is what commits; if insert throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so one failing row rolls back every row inserted
  // before it in the same call.
  @Override
  public void insertAll(final List<ActivityCheckListQuestionEvidence> evidences) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element reuses the one compiled statement and is rebound before it runs; an empty
      // list runs nothing and just commits.
      __insertionAdapterOfActivityCheckListQuestionEvidence.insert(evidences);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches the entity's id; the number of deleted rows returned by
  // handle is ignored, so a missing row is not reported.
  @Override
  public void delete(final ActivityCheckListQuestionEvidence checkListItemEvidence) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfActivityCheckListQuestionEvidence.handle(checkListItemEvidence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every stored column of the matching row with the entity's current values; if no row
  // has that id, nothing is written and no error is raised.
  @Override
  public void update(final ActivityCheckListQuestionEvidence checkListItemEvidence) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure under OR ABORT throws out of handle, so setTransactionSuccessful is skipped and
      // the transaction rolls back.
      __updateAdapterOfActivityCheckListQuestionEvidence.handle(checkListItemEvidence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads every evidence row in the table with no filter or ORDER BY, so the row order is whatever
  // SQLite returns.
  @Override
  public List<ActivityCheckListQuestionEvidence> findAll() {
    final String _sql = "SELECT * FROM check_lists_items_evidences";
    // The second argument is the number of placeholders, which is zero here; the query object
    // comes from a shared pool and must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal, and the cursor must be closed by this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws here, so a
      // renamed column fails loudly instead of being read from the wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfEvidenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      // The list capacity starts at the cursor's row count, and a table with no rows gives an
      // empty list, never null.
      final List<ActivityCheckListQuestionEvidence> _result = new ArrayList<ActivityCheckListQuestionEvidence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityCheckListQuestionEvidence _item;
        _item = new ActivityCheckListQuestionEvidence();
        final Integer _tmpId;
        // The null check is needed because getInt on a NULL column returns 0, which would turn a
        // missing id into id 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpActivityId;
        // getString already returns null for a NULL column, so the string fields need no separate
        // null check.
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        _item.setCheckListId(_tmpCheckListId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpEvidenceId;
        _tmpEvidenceId = _cursor.getString(_cursorIndexOfEvidenceId);
        _item.setEvidenceId(_tmpEvidenceId);
        final boolean _tmpPhoto;
        final int _tmp;
        // A NULL or 0 flag column reads as false; any other integer, such as 1 or 2, reads as
        // true.
        _tmp = _cursor.getInt(_cursorIndexOfPhoto);
        _tmpPhoto = _tmp != 0;
        _item.setPhoto(_tmpPhoto);
        final boolean _tmpAudio;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAudio);
        _tmpAudio = _tmp_1 != 0;
        _item.setAudio(_tmpAudio);
        final boolean _tmpText;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfText);
        _tmpText = _tmp_2 != 0;
        _item.setText(_tmpText);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with the given id, or null when none exists.
  @Override
  public ActivityCheckListQuestionEvidence findById(final int id) {
    final String _sql = "SELECT * FROM check_lists_items_evidences WHERE id = ?";
    // One placeholder is declared, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive int, so this method, unlike the string finders, never binds NULL.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfEvidenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final ActivityCheckListQuestionEvidence _result;
      // Only the first row is read; any more rows from the cursor are ignored.
      if (_cursor.moveToFirst()) {
        _result = new ActivityCheckListQuestionEvidence();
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
        final String _tmpEvidenceId;
        _tmpEvidenceId = _cursor.getString(_cursorIndexOfEvidenceId);
        _result.setEvidenceId(_tmpEvidenceId);
        final boolean _tmpPhoto;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPhoto);
        _tmpPhoto = _tmp != 0;
        _result.setPhoto(_tmpPhoto);
        final boolean _tmpAudio;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAudio);
        _tmpAudio = _tmp_1 != 0;
        _result.setAudio(_tmpAudio);
        final boolean _tmpText;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfText);
        _tmpText = _tmp_2 != 0;
        _result.setText(_tmpText);
      } else {
        // An empty result gives null rather than an exception, so callers must check it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every evidence row for one activity id.
  @Override
  public List<ActivityCheckListQuestionEvidence> findAllByActivityId(final String activityId) {
    final String _sql = "SELECT * FROM check_lists_items_evidences WHERE activity_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passing null binds NULL, and activity_id = NULL matches nothing, so a null argument returns
    // an empty list rather than the rows whose activity_id is NULL.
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
      final int _cursorIndexOfEvidenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      // Rows are mapped in the same column order and with the same null and boolean rules as
      // findAll.
      final List<ActivityCheckListQuestionEvidence> _result = new ArrayList<ActivityCheckListQuestionEvidence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityCheckListQuestionEvidence _item;
        _item = new ActivityCheckListQuestionEvidence();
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
        final String _tmpEvidenceId;
        _tmpEvidenceId = _cursor.getString(_cursorIndexOfEvidenceId);
        _item.setEvidenceId(_tmpEvidenceId);
        final boolean _tmpPhoto;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPhoto);
        _tmpPhoto = _tmp != 0;
        _item.setPhoto(_tmpPhoto);
        final boolean _tmpAudio;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAudio);
        _tmpAudio = _tmp_1 != 0;
        _item.setAudio(_tmpAudio);
        final boolean _tmpText;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfText);
        _tmpText = _tmp_2 != 0;
        _item.setText(_tmpText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the rows that match both the activity id and the check list id.
  @Override
  public List<ActivityCheckListQuestionEvidence> findAllByActivityAndCheckListId(
      final String activityId, final String checkListId) {
    final String _sql = "SELECT * FROM check_lists_items_evidences WHERE activity_id = ? AND check_list_id = ?";
    // Two placeholders are declared; the bind positions 1 and 2 follow their order in the WHERE
    // clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    // If either argument is null, its comparison with NULL is never true, so the result is empty.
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
      final int _cursorIndexOfEvidenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      // Mapping is the same as in findAll, so an empty match yields an empty list.
      final List<ActivityCheckListQuestionEvidence> _result = new ArrayList<ActivityCheckListQuestionEvidence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityCheckListQuestionEvidence _item;
        _item = new ActivityCheckListQuestionEvidence();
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
        final String _tmpEvidenceId;
        _tmpEvidenceId = _cursor.getString(_cursorIndexOfEvidenceId);
        _item.setEvidenceId(_tmpEvidenceId);
        final boolean _tmpPhoto;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPhoto);
        _tmpPhoto = _tmp != 0;
        _item.setPhoto(_tmpPhoto);
        final boolean _tmpAudio;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAudio);
        _tmpAudio = _tmp_1 != 0;
        _item.setAudio(_tmpAudio);
        final boolean _tmpText;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfText);
        _tmpText = _tmp_2 != 0;
        _item.setText(_tmpText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the evidence row for one activity, check list and question, returning null when
  // nothing matches.
  @Override
  public ActivityCheckListQuestionEvidence findByActivityIdAndCheckListIdAndQuestionId(
      final String activityId, final String checkListId, final String questionId) {
    final String _sql = "SELECT * FROM check_lists_items_evidences WHERE activity_id = ? AND check_list_id = ? AND question_id = ?";
    // Three arguments are bound at positions 1 to 3, in the same order as the WHERE clause.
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
      final int _cursorIndexOfEvidenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final ActivityCheckListQuestionEvidence _result;
      // Without ORDER BY, if several rows match, which one comes first is up to SQLite, and only
      // that row is returned.
      if (_cursor.moveToFirst()) {
        _result = new ActivityCheckListQuestionEvidence();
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
        final String _tmpEvidenceId;
        _tmpEvidenceId = _cursor.getString(_cursorIndexOfEvidenceId);
        _result.setEvidenceId(_tmpEvidenceId);
        final boolean _tmpPhoto;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPhoto);
        _tmpPhoto = _tmp != 0;
        _result.setPhoto(_tmpPhoto);
        final boolean _tmpAudio;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAudio);
        _tmpAudio = _tmp_1 != 0;
        _result.setAudio(_tmpAudio);
        final boolean _tmpText;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfText);
        _tmpText = _tmp_2 != 0;
        _result.setText(_tmpText);
      } else {
        // A null argument or a missing row both end here, giving null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches all four key columns and returns every matching row as a list, even though the name
  // starts with find rather than findAll.
  @Override
  public List<ActivityCheckListQuestionEvidence> findByActivityIdAndCheckListIdAndItemIdAndEvidenceId(
      final String activityId, final String checkListId, final String questionId,
      final String evidenceId) {
    final String _sql = "SELECT * FROM check_lists_items_evidences WHERE activity_id = ? AND check_list_id = ? AND question_id = ? AND evidence_id = ?";
    // Four placeholders are declared; the questionId argument is bound to the question_id column
    // at position 3.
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
    // The evidence id is bound last, at position 4; a null here also makes the whole result empty.
    _argIndex = 4;
    if (evidenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, evidenceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfEvidenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      // Rows map exactly as in the other list finders.
      final List<ActivityCheckListQuestionEvidence> _result = new ArrayList<ActivityCheckListQuestionEvidence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityCheckListQuestionEvidence _item;
        _item = new ActivityCheckListQuestionEvidence();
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
        final String _tmpEvidenceId;
        _tmpEvidenceId = _cursor.getString(_cursorIndexOfEvidenceId);
        _item.setEvidenceId(_tmpEvidenceId);
        final boolean _tmpPhoto;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPhoto);
        _tmpPhoto = _tmp != 0;
        _item.setPhoto(_tmpPhoto);
        final boolean _tmpAudio;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAudio);
        _tmpAudio = _tmp_1 != 0;
        _item.setAudio(_tmpAudio);
        final boolean _tmpText;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfText);
        _tmpText = _tmp_2 != 0;
        _item.setText(_tmpText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Has no SQL of its own here; it calls the interface's DefaultImpls body and passes this object,
  // so that body runs its queries against this same database.
  @Override
  public void updateActivityId(final String activityId, final String localId) {
    ActivityCheckListItemEvidenceDao.DefaultImpls.updateActivityId(ActivityCheckListItemEvidenceDao_Impl.this, activityId, localId);
  }
}
