/*
 * Stores and reads ActivityPicket rows in the activities_pickets table through a RoomDatabase. The
 * constructor prepares three reusable helpers on the same database: an insert adapter, an update
 * adapter keyed on id, and a shared delete statement. Each write method runs its helper inside a
 * begin, mark-successful, end transaction, so a failure rolls the change back. Every read method
 * follows one path: acquire a pooled query, bind any filter arguments in placeholder order, open a
 * cursor, find column indexes by name, copy each row into a new ActivityPicket, then close the
 * cursor and release the query in a finally block. Booleans are stored as 1 or 0, and a null
 * filter argument is bound as SQL NULL.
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

import br.eti.rav.data.model.db.ActivityPicket;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ActivityPicketDao with plain blocking calls. Each public method begins with Room's
 * check against being called from inside a suspending transaction; that check throws rather than
 * letting a blocking call run there.
 */
public final class ActivityPicketDao_Impl implements ActivityPicketDao {
  /**
   * The one database handle that every adapter and statement below is built on; its transaction
   * methods frame every write.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE, so an entity whose key collides with an existing
   * row replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<ActivityPicket> __insertionAdapterOfActivityPicket;

  /**
   * Writes whole entities with UPDATE ... WHERE id = ?, binding the entity's own id both as the
   * new id value and as the row selector.
   */
  private final EntityDeletionOrUpdateAdapter<ActivityPicket> __updateAdapterOfActivityPicket;

  /**
   * Compiled once and reused across calls; acquire and release in deleteAllByActivityId hand the
   * same statement back for the next delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByActivityId;

  public ActivityPicketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityPicket = new EntityInsertionAdapter<ActivityPicket>(__db) {
      // Fills the ten placeholders of createQuery in column order: 1 id, 2 picket_id, 3
      // picket_name, 4 module_name, 5 to 7 the flags, 8 activity_id, 9 module_id, 10
      // picket_procedures. Reordering the columns in the SQL without reordering these bind calls,
      // or the other way round, would write values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityPicket value) {
        // A null id is bound as SQL NULL rather than skipped, so every entity fills all ten
        // placeholders.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPicketId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPicketId());
        }
        if (value.getPicketName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPicketName());
        }
        if (value.getModuleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModuleName());
        }
        // The three flags are stored as integers, true as 1 and false as 0. For example,
        // completed=true, managed=false and expanded=true bind 1, 0 and 1 at positions 5, 6 and 7.
        final int _tmp;
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getManaged() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getExpanded() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // Positions 8 to 10 hold the two reference columns and the procedures text; each may be
        // null and then becomes SQL NULL.
        if (value.getActivityId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActivityId());
        }
        if (value.getModuleId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModuleId());
        }
        if (value.getPicketProcedures() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPicketProcedures());
        }
      }

      // SQLite's INSERT OR REPLACE deletes any existing row that would violate a uniqueness or
      // primary-key constraint and then inserts this one. Inserting a picket again with the same
      // key therefore overwrites all ten columns.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `activities_pickets` (`id`,`picket_id`,`picket_name`,`module_name`,`completed`,`managed`,`expanded`,`activity_id`,`module_id`,`picket_procedures`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfActivityPicket = new EntityDeletionOrUpdateAdapter<ActivityPicket>(__db) {
      // Makes the same ten bindings as the insert adapter, plus an eleventh that repeats the id
      // for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityPicket value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPicketId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPicketId());
        }
        if (value.getPicketName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPicketName());
        }
        if (value.getModuleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModuleName());
        }
        final int _tmp;
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getManaged() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getExpanded() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getActivityId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActivityId());
        }
        if (value.getModuleId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModuleId());
        }
        if (value.getPicketProcedures() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPicketProcedures());
        }
        // Position 11 selects the row to change. When the id is null the clause becomes id = NULL,
        // which SQL never treats as true, so no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
      }

      // OR ABORT makes a constraint conflict abort the statement and undo its partial changes. An
      // example is setting a value that collides with another row's unique key. The conflict
      // reaches the caller as an exception.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `activities_pickets` SET `id` = ?,`picket_id` = ?,`picket_name` = ?,`module_name` = ?,`completed` = ?,`managed` = ?,`expanded` = ?,`activity_id` = ?,`module_id` = ?,`picket_procedures` = ? WHERE `id` = ?";
      }
    };
    // The delete needs only the activity id, so one compiled statement serves every call;
    // SharedSQLiteStatement hands out the cached one when it is free.
    this.__preparedStmtOfDeleteAllByActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM activities_pickets WHERE activity_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity in its own transaction. If the adapter throws, setTransactionSuccessful is
   * never reached and endTransaction rolls back.
   */
  @Override
  public void insert(final ActivityPicket picket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityPicket.insert(picket);
      // Must come after the write and before endTransaction; without it endTransaction discards
      // the insert.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction: either every picket is stored or, when any insert
   * throws, none are. An empty list commits an empty transaction.
   */
  @Override
  public void insertAll(final List<ActivityPicket> pickets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityPicket.insert(pickets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row whose id equals picket.getId(). handle returns the number of changed rows,
   * which is dropped here, so a picket with no matching row is ignored without any signal to the
   * caller.
   */
  @Override
  public void update(final ActivityPicket picket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfActivityPicket.handle(picket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every picket linked to activityId. A null argument binds NULL, and because activity_id
   * = NULL never matches, nothing is deleted.
   */
  @Override
  public void deleteAllByActivityId(final String activityId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after endTransaction, so
    // the cached statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByActivityId.acquire();
    int _argIndex = 1;
    if (activityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, activityId);
    }
    // Arguments are bound first; the transaction then covers only the execution.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of deleted rows, which is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByActivityId.release(_stmt);
    }
  }

  /**
   * Returns every row of the table in a new list; an empty table yields an empty list, never null.
   */
  @Override
  public List<ActivityPicket> findAll() {
    final String _sql = "SELECT * FROM activities_pickets";
    // Zero arguments, since the query has no placeholders. The RoomSQLiteQuery comes from a pool
    // and must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal, so the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once per query, not once per row. getColumnIndexOrThrow
      // throws if a column is missing, so a renamed column fails here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_id");
      final int _cursorIndexOfPicketName = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfPicketProcedures = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_procedures");
      // Sized to the cursor's row count so the list does not grow while rows are added.
      final List<ActivityPicket> _result = new ArrayList<ActivityPicket>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and ends at once
      // on an empty cursor.
      while(_cursor.moveToNext()) {
        final ActivityPicket _item;
        _item = new ActivityPicket();
        final Integer _tmpId;
        // id is the only column checked for NULL before it is read, so a missing id stays null
        // instead of becoming a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpPicketId;
        _tmpPicketId = _cursor.getString(_cursorIndexOfPicketId);
        _item.setPicketId(_tmpPicketId);
        final String _tmpPicketName;
        _tmpPicketName = _cursor.getString(_cursorIndexOfPicketName);
        _item.setPicketName(_tmpPicketName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _item.setModuleName(_tmpModuleName);
        final Boolean _tmpCompleted;
        final Integer _tmp;
        // Flags are read back as nonzero-is-true, the reverse of the 1/0 binding. A stored 1 gives
        // true, 0 gives false, and any other nonzero integer, such as 2, also gives true.
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        _item.setCompleted(_tmpCompleted);
        final Boolean _tmpManaged;
        final Integer _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfManaged);
        _tmpManaged = _tmp_1 != 0;
        _item.setManaged(_tmpManaged);
        final Boolean _tmpExpanded;
        final Integer _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_2 != 0;
        _item.setExpanded(_tmpExpanded);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _item.setModuleId(_tmpModuleId);
        final String _tmpPicketProcedures;
        _tmpPicketProcedures = _cursor.getString(_cursorIndexOfPicketProcedures);
        _item.setPicketProcedures(_tmpPicketProcedures);
        // Each row produces a new entity; no instance is shared between rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor, then releases the pooled query; both steps run whether the mapping
      // succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single picket by its id column; the id arrives as a String and is bound with
   * bindString.
   */
  @Override
  public ActivityPicket findById(final String id) {
    final String _sql = "SELECT * FROM activities_pickets WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_id");
      final int _cursorIndexOfPicketName = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfPicketProcedures = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_procedures");
      final ActivityPicket _result;
      // Only the first row is mapped. With no row the method returns null, so callers must check
      // for null.
      if(_cursor.moveToFirst()) {
        _result = new ActivityPicket();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpPicketId;
        _tmpPicketId = _cursor.getString(_cursorIndexOfPicketId);
        _result.setPicketId(_tmpPicketId);
        final String _tmpPicketName;
        _tmpPicketName = _cursor.getString(_cursorIndexOfPicketName);
        _result.setPicketName(_tmpPicketName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _result.setModuleName(_tmpModuleName);
        final Boolean _tmpCompleted;
        final Integer _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        _result.setCompleted(_tmpCompleted);
        final Boolean _tmpManaged;
        final Integer _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfManaged);
        _tmpManaged = _tmp_1 != 0;
        _result.setManaged(_tmpManaged);
        final Boolean _tmpExpanded;
        final Integer _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_2 != 0;
        _result.setExpanded(_tmpExpanded);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _result.setModuleId(_tmpModuleId);
        final String _tmpPicketProcedures;
        _tmpPicketProcedures = _cursor.getString(_cursorIndexOfPicketProcedures);
        _result.setPicketProcedures(_tmpPicketProcedures);
      } else {
        _result = null;
      }
      // The returned entity is detached: edits to it reach the table only through update or
      // insert.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * batchId is matched against the picket_id column. The first matching row is returned, or null
   * if none matches.
   */
  @Override
  public ActivityPicket findByBatchId(final String batchId) {
    final String _sql = "SELECT * FROM activities_pickets WHERE picket_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (batchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batchId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_id");
      final int _cursorIndexOfPicketName = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfPicketProcedures = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_procedures");
      final ActivityPicket _result;
      // There is no ORDER BY, so when several rows share a picket_id, the row returned is
      // whichever SQLite yields first; SQL does not fix that order.
      if(_cursor.moveToFirst()) {
        _result = new ActivityPicket();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpPicketId;
        _tmpPicketId = _cursor.getString(_cursorIndexOfPicketId);
        _result.setPicketId(_tmpPicketId);
        final String _tmpPicketName;
        _tmpPicketName = _cursor.getString(_cursorIndexOfPicketName);
        _result.setPicketName(_tmpPicketName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _result.setModuleName(_tmpModuleName);
        final Boolean _tmpCompleted;
        final Integer _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        _result.setCompleted(_tmpCompleted);
        final Boolean _tmpManaged;
        final Integer _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfManaged);
        _tmpManaged = _tmp_1 != 0;
        _result.setManaged(_tmpManaged);
        final Boolean _tmpExpanded;
        final Integer _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_2 != 0;
        _result.setExpanded(_tmpExpanded);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _result.setModuleId(_tmpModuleId);
        final String _tmpPicketProcedures;
        _tmpPicketProcedures = _cursor.getString(_cursorIndexOfPicketProcedures);
        _result.setPicketProcedures(_tmpPicketProcedures);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SELECT as findAllByActivityId but keeps only the first row. When an activity has
   * several pickets, the rest are dropped.
   */
  @Override
  public ActivityPicket findByActivityId(final String activityId) {
    final String _sql = "SELECT * FROM activities_pickets WHERE activity_id = ?";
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
      final int _cursorIndexOfPicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_id");
      final int _cursorIndexOfPicketName = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfPicketProcedures = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_procedures");
      final ActivityPicket _result;
      // A null result covers both an activity with no rows and a null activityId, since
      // activity_id = NULL matches nothing.
      if(_cursor.moveToFirst()) {
        _result = new ActivityPicket();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpPicketId;
        _tmpPicketId = _cursor.getString(_cursorIndexOfPicketId);
        _result.setPicketId(_tmpPicketId);
        final String _tmpPicketName;
        _tmpPicketName = _cursor.getString(_cursorIndexOfPicketName);
        _result.setPicketName(_tmpPicketName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _result.setModuleName(_tmpModuleName);
        final Boolean _tmpCompleted;
        final Integer _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        _result.setCompleted(_tmpCompleted);
        final Boolean _tmpManaged;
        final Integer _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfManaged);
        _tmpManaged = _tmp_1 != 0;
        _result.setManaged(_tmpManaged);
        final Boolean _tmpExpanded;
        final Integer _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_2 != 0;
        _result.setExpanded(_tmpExpanded);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _result.setModuleId(_tmpModuleId);
        final String _tmpPicketProcedures;
        _tmpPicketProcedures = _cursor.getString(_cursorIndexOfPicketProcedures);
        _result.setPicketProcedures(_tmpPicketProcedures);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every picket whose activity_id equals the argument, in the order SQLite yields them.
   * No match, or a null activityId, gives an empty list.
   */
  @Override
  public List<ActivityPicket> findAllByActivityId(final String activityId) {
    final String _sql = "SELECT * FROM activities_pickets WHERE activity_id = ?";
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
      final int _cursorIndexOfPicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_id");
      final int _cursorIndexOfPicketName = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfPicketProcedures = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_procedures");
      final List<ActivityPicket> _result = new ArrayList<ActivityPicket>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityPicket _item;
        _item = new ActivityPicket();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpPicketId;
        _tmpPicketId = _cursor.getString(_cursorIndexOfPicketId);
        _item.setPicketId(_tmpPicketId);
        final String _tmpPicketName;
        _tmpPicketName = _cursor.getString(_cursorIndexOfPicketName);
        _item.setPicketName(_tmpPicketName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _item.setModuleName(_tmpModuleName);
        final Boolean _tmpCompleted;
        final Integer _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        _item.setCompleted(_tmpCompleted);
        final Boolean _tmpManaged;
        final Integer _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfManaged);
        _tmpManaged = _tmp_1 != 0;
        _item.setManaged(_tmpManaged);
        final Boolean _tmpExpanded;
        final Integer _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_2 != 0;
        _item.setExpanded(_tmpExpanded);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _item.setModuleId(_tmpModuleId);
        final String _tmpPicketProcedures;
        _tmpPicketProcedures = _cursor.getString(_cursorIndexOfPicketProcedures);
        _item.setPicketProcedures(_tmpPicketProcedures);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters by activity and flag together. For example, ("A1", true) binds "A1" at position 1 and
   * 1 at position 2, and returns the rows of A1 whose completed column equals 1.
   */
  @Override
  public List<ActivityPicket> findAllByActivityIdAndCompleted(final String activityId,
      final boolean completed) {
    final String _sql = "SELECT * FROM activities_pickets WHERE activity_id = ? AND completed = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    // The second placeholder is bound after the first; each index must match the order of the ?
    // marks in _sql.
    _argIndex = 2;
    final int _tmp;
    // Binds the flag the same way the adapters store it, so rows written by this class match: true
    // finds rows holding 1 and false finds rows holding 0.
    _tmp = completed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_id");
      final int _cursorIndexOfPicketName = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfPicketProcedures = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_procedures");
      final List<ActivityPicket> _result = new ArrayList<ActivityPicket>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityPicket _item;
        _item = new ActivityPicket();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpPicketId;
        _tmpPicketId = _cursor.getString(_cursorIndexOfPicketId);
        _item.setPicketId(_tmpPicketId);
        final String _tmpPicketName;
        _tmpPicketName = _cursor.getString(_cursorIndexOfPicketName);
        _item.setPicketName(_tmpPicketName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _item.setModuleName(_tmpModuleName);
        final Boolean _tmpCompleted;
        // _tmp already holds the bound flag, so the per-row temporaries here start at _tmp_1; the
        // mapping itself is the same as in the other readers.
        final Integer _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp_1 != 0;
        _item.setCompleted(_tmpCompleted);
        final Boolean _tmpManaged;
        final Integer _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfManaged);
        _tmpManaged = _tmp_2 != 0;
        _item.setManaged(_tmpManaged);
        final Boolean _tmpExpanded;
        final Integer _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_3 != 0;
        _item.setExpanded(_tmpExpanded);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _item.setModuleId(_tmpModuleId);
        final String _tmpPicketProcedures;
        _tmpPicketProcedures = _cursor.getString(_cursorIndexOfPicketProcedures);
        _item.setPicketProcedures(_tmpPicketProcedures);
        _result.add(_item);
      }
      // The list is a new ArrayList owned by the caller; changing it does not touch the database.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * pickId is matched against picket_id and activityId against activity_id, in that order. The
   * first matching row is returned, or null.
   */
  @Override
  public ActivityPicket findByIdAndActivityPicketId(final String pickId, final String activityId) {
    final String _sql = "SELECT * FROM activities_pickets WHERE picket_id = ? AND activity_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (pickId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pickId);
    }
    // Either argument may be null; a null on either side matches no row, so the result is null.
    _argIndex = 2;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_id");
      final int _cursorIndexOfPicketName = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfPicketProcedures = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_procedures");
      final ActivityPicket _result;
      // The mapping matches the other readers column for column. A change to the table's columns
      // has to be made in every reader here and in both adapters.
      if(_cursor.moveToFirst()) {
        _result = new ActivityPicket();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpPicketId;
        _tmpPicketId = _cursor.getString(_cursorIndexOfPicketId);
        _result.setPicketId(_tmpPicketId);
        final String _tmpPicketName;
        _tmpPicketName = _cursor.getString(_cursorIndexOfPicketName);
        _result.setPicketName(_tmpPicketName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _result.setModuleName(_tmpModuleName);
        final Boolean _tmpCompleted;
        final Integer _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        _result.setCompleted(_tmpCompleted);
        final Boolean _tmpManaged;
        final Integer _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfManaged);
        _tmpManaged = _tmp_1 != 0;
        _result.setManaged(_tmpManaged);
        final Boolean _tmpExpanded;
        final Integer _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_2 != 0;
        _result.setExpanded(_tmpExpanded);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _result.setModuleId(_tmpModuleId);
        final String _tmpPicketProcedures;
        _tmpPicketProcedures = _cursor.getString(_cursorIndexOfPicketProcedures);
        _result.setPicketProcedures(_tmpPicketProcedures);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Released in finally so the pooled query is returned even if the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
