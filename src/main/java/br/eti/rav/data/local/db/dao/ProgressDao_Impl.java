/*
 * Stores and reads Progress records in the SQLite table `progress` through Room. The constructor
 * builds three reusable write objects once: an insert-or-replace adapter, an update adapter keyed
 * on `id`, and a shared delete-by-activity statement. The write methods drive these objects inside
 * a transaction. Each read method binds its argument to a pooled query, walks the cursor, and
 * copies every column into a new Progress through its setters. Every method first asserts that it
 * is not running inside a suspending transaction. The column order in each bind method must match
 * the `?` order in its SQL string.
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

import br.eti.rav.data.model.db.Progress;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgressDao_Impl implements ProgressDao {
  // Database handle shared by all adapters and statements. It supplies the transaction calls that
  // wrap every write.
  private final RoomDatabase __db;

  // Writes one entity or a list of entities with `INSERT OR REPLACE`. The same compiled statement
  // is rebound for each object.
  private final EntityInsertionAdapter<Progress> __insertionAdapterOfProgress;

  // Updates the row whose `id` equals the entity's own id. It is used only by update().
  private final EntityDeletionOrUpdateAdapter<Progress> __updateAdapterOfProgress;

  // Single compiled DELETE statement that is reused across calls to deleteAllByActivityId(). It
  // must be acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByActivityId;

  // Only prepares SQL text and binders here; no statement is compiled or run until a DAO method is
  // called.
  public ProgressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter whose bind() fills the 12 placeholders in the same column order as the INSERT
    // column list.
    this.__insertionAdapterOfProgress = new EntityInsertionAdapter<Progress>(__db) {
      @Override
      public String createQuery() {
        // Under SQLite's `OR REPLACE`, a row that would break a unique or primary-key constraint
        // is deleted before the new row is written, so re-inserting an existing id overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `progress` (`id`,`end_date`,`start_date`,`activity_id`,`type`,`elapsed_time`,`initial_time`,`status`,`latitude`,`longitude`,`observation`,`hourMeter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes are 1-based and follow the column list above. A null field is bound as
      // SQL NULL, because the typed bind calls need a non-null value.
      @Override
      public void bind(SupportSQLiteStatement stmt, Progress value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEndDate());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartDate());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivityId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        // The two time fields are boxed Longs: null becomes NULL, and any other value is unboxed
        // and bound as an integer.
        if (value.getElapsedTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getElapsedTime());
        }
        if (value.getInitialTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getInitialTime());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLongitude());
        }
        if (value.getObservation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getObservation());
        }
        // hourMeter is bound through bindDouble, so a non-null value is widened to a double before
        // it is stored.
        if (value.getHourMeter() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getHourMeter());
        }
      }
    };
    // Update adapter: the first 12 placeholders set every column, and the 13th picks the row to
    // change.
    this.__updateAdapterOfProgress = new EntityDeletionOrUpdateAdapter<Progress>(__db) {
      @Override
      public String createQuery() {
        // `OR ABORT` makes a constraint violation fail this statement with an exception, which
        // skips setTransactionSuccessful in update() and so rolls it back. An id that matches no
        // row changes nothing and does not fail.
        return "UPDATE OR ABORT `progress` SET `id` = ?,`end_date` = ?,`start_date` = ?,`activity_id` = ?,`type` = ?,`elapsed_time` = ?,`initial_time` = ?,`status` = ?,`latitude` = ?,`longitude` = ?,`observation` = ?,`hourMeter` = ? WHERE `id` = ?";
      }

      // Binds the same 12 columns in the same order as the insert binder, then binds the id a
      // second time for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, Progress value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEndDate());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartDate());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivityId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getElapsedTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getElapsedTime());
        }
        if (value.getInitialTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getInitialTime());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLongitude());
        }
        if (value.getObservation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getObservation());
        }
        if (value.getHourMeter() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getHourMeter());
        }
        // Index 13 is the WHERE `id = ?` key. Because the id is also SET to the same value, the
        // row keeps its key. A null id compares as NULL, which matches no row, so nothing is
        // updated.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
      }
    };
    // The SQL is compiled once and the statement reused, which saves re-parsing on each delete.
    this.__preparedStmtOfDeleteAllByActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM progress WHERE activity_id = ?";
        return _query;
      }
    };
  }

  // Inserts one Progress inside its own transaction. An exception from the insert leaves the
  // transaction unmarked, so endTransaction rolls it back.
  @Override
  public void insert(final Progress progress) {
    __db.assertNotSuspendingTransaction();
    // begin, setTransactionSuccessful, end must run in this order. endTransaction in the finally
    // block commits only when the success mark was set.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProgress.insert(progress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every element of the list inside one transaction. If any element throws, none of the
  // list is kept; an empty list commits with no rows written.
  @Override
  public void insertAll(final List<Progress> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter rebinds and runs the same compiled INSERT once per element, in list order.
      // When two elements share an id, the later one replaces the earlier one.
      __insertionAdapterOfProgress.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the UPDATE for one entity in a transaction. The row count returned by handle() is
  // discarded, so the caller cannot tell whether any row matched.
  @Override
  public void update(final Progress progress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProgress.handle(progress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every progress row whose activity_id equals the argument. A null argument binds NULL,
  // and `activity_id = NULL` is never true in SQL, so no row is deleted.
  @Override
  public void deleteAllByActivityId(final String activityId) {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the shared compiled statement. If that statement is already in use, a
    // fresh one is compiled instead, so overlapping calls do not share bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByActivityId.acquire();
    if (activityId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, activityId);
    }
    // The transaction starts only after binding. Binding does not touch the database, so its order
    // relative to the transaction does not matter.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, on both the success and the failure
      // path. This makes the shared instance available to the next call.
      __preparedStmtOfDeleteAllByActivityId.release(_stmt);
    }
  }

  // Loads every row of the table, with no filter or ORDER BY, so the list follows SQLite's scan
  // order. An empty table gives an empty list, never null.
  @Override
  public List<Progress> findAll() {
    final String _sql = "SELECT * FROM progress";
    // The query object is taken from Room's pool. The 0 is the number of bind arguments, which
    // must match the number of `?` in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal. The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws here,
      // so a schema without one of these twelve names fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsed_time");
      final int _cursorIndexOfInitialTime = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfHourMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "hourMeter");
      // The list is sized to the row count up front, so adding rows never has to grow the array.
      final List<Progress> _result = new ArrayList<Progress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Progress _item;
        final String _tmpId;
        // getString returns null for a NULL cell, so the text columns need no explicit null check.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Long _tmpElapsedTime;
        // The isNull check is needed because getLong returns 0 for NULL. Without it, a NULL
        // elapsed_time of an unfinished record would come back as 0L instead of null.
        if (_cursor.isNull(_cursorIndexOfElapsedTime)) {
          _tmpElapsedTime = null;
        } else {
          _tmpElapsedTime = _cursor.getLong(_cursorIndexOfElapsedTime);
        }
        final Long _tmpInitialTime;
        if (_cursor.isNull(_cursorIndexOfInitialTime)) {
          _tmpInitialTime = null;
        } else {
          _tmpInitialTime = _cursor.getLong(_cursorIndexOfInitialTime);
        }
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        final Float _tmpHourMeter;
        // getFloat would likewise turn NULL into 0.0f, so NULL is kept as a null Float.
        if (_cursor.isNull(_cursorIndexOfHourMeter)) {
          _tmpHourMeter = null;
        } else {
          _tmpHourMeter = _cursor.getFloat(_cursorIndexOfHourMeter);
        }
        // A new Progress is created per row and filled only through setters, so every field,
        // including null ones, comes from this row.
        _item = new Progress();
        _item.setId(_tmpId);
        _item.setEndDate(_tmpEndDate);
        _item.setStartDate(_tmpStartDate);
        _item.setActivityId(_tmpActivityId);
        _item.setType(_tmpType);
        _item.setElapsedTime(_tmpElapsedTime);
        _item.setInitialTime(_tmpInitialTime);
        _item.setStatus(_tmpStatus);
        _item.setLatitude(_tmpLatitude);
        _item.setLongitude(_tmpLongitude);
        _item.setObservation(_tmpObservation);
        _item.setHourMeter(_tmpHourMeter);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both run on every
      // exit, including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows for one activity, in no specified order. A null activityId binds NULL, which
  // `activity_id = ?` never matches, so the result is an empty list.
  @Override
  public List<Progress> findAllByActivityId(final String activityId) {
    final String _sql = "SELECT * FROM progress WHERE activity_id = ?";
    // The 1 is the number of arguments and must match the single `?` in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (activityId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, activityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsed_time");
      final int _cursorIndexOfInitialTime = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfHourMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "hourMeter");
      final List<Progress> _result = new ArrayList<Progress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Progress _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Long _tmpElapsedTime;
        if (_cursor.isNull(_cursorIndexOfElapsedTime)) {
          _tmpElapsedTime = null;
        } else {
          _tmpElapsedTime = _cursor.getLong(_cursorIndexOfElapsedTime);
        }
        final Long _tmpInitialTime;
        if (_cursor.isNull(_cursorIndexOfInitialTime)) {
          _tmpInitialTime = null;
        } else {
          _tmpInitialTime = _cursor.getLong(_cursorIndexOfInitialTime);
        }
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        final Float _tmpHourMeter;
        if (_cursor.isNull(_cursorIndexOfHourMeter)) {
          _tmpHourMeter = null;
        } else {
          _tmpHourMeter = _cursor.getFloat(_cursorIndexOfHourMeter);
        }
        _item = new Progress();
        _item.setId(_tmpId);
        _item.setEndDate(_tmpEndDate);
        _item.setStartDate(_tmpStartDate);
        _item.setActivityId(_tmpActivityId);
        _item.setType(_tmpType);
        _item.setElapsedTime(_tmpElapsedTime);
        _item.setInitialTime(_tmpInitialTime);
        _item.setStatus(_tmpStatus);
        _item.setLatitude(_tmpLatitude);
        _item.setLongitude(_tmpLongitude);
        _item.setObservation(_tmpObservation);
        _item.setHourMeter(_tmpHourMeter);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL with the same binding as findAllByActivityId, so both return the same rows
  // for the same argument.
  @Override
  public List<Progress> findAllByActivityIdOrNullable(final String activityId) {
    final String _sql = "SELECT * FROM progress WHERE activity_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // null and non-null arguments take different bind calls, and the WHERE clause is the same in
    // both cases.
    if (activityId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, activityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsed_time");
      final int _cursorIndexOfInitialTime = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfHourMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "hourMeter");
      final List<Progress> _result = new ArrayList<Progress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Progress _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Long _tmpElapsedTime;
        if (_cursor.isNull(_cursorIndexOfElapsedTime)) {
          _tmpElapsedTime = null;
        } else {
          _tmpElapsedTime = _cursor.getLong(_cursorIndexOfElapsedTime);
        }
        final Long _tmpInitialTime;
        if (_cursor.isNull(_cursorIndexOfInitialTime)) {
          _tmpInitialTime = null;
        } else {
          _tmpInitialTime = _cursor.getLong(_cursorIndexOfInitialTime);
        }
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        final Float _tmpHourMeter;
        if (_cursor.isNull(_cursorIndexOfHourMeter)) {
          _tmpHourMeter = null;
        } else {
          _tmpHourMeter = _cursor.getFloat(_cursorIndexOfHourMeter);
        }
        _item = new Progress();
        _item.setId(_tmpId);
        _item.setEndDate(_tmpEndDate);
        _item.setStartDate(_tmpStartDate);
        _item.setActivityId(_tmpActivityId);
        _item.setType(_tmpType);
        _item.setElapsedTime(_tmpElapsedTime);
        _item.setInitialTime(_tmpInitialTime);
        _item.setStatus(_tmpStatus);
        _item.setLatitude(_tmpLatitude);
        _item.setLongitude(_tmpLongitude);
        _item.setObservation(_tmpObservation);
        _item.setHourMeter(_tmpHourMeter);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose status equals the argument exactly, using SQLite's default
  // case-sensitive text comparison. A null status matches no row.
  @Override
  public List<Progress> findAllByStatus(final String status) {
    final String _sql = "SELECT * FROM progress WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (status == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsed_time");
      final int _cursorIndexOfInitialTime = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfHourMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "hourMeter");
      // Row mapping below follows the same NULL rules as findAll: text columns pass through, and
      // the two Long columns and hourMeter are checked with isNull first.
      final List<Progress> _result = new ArrayList<Progress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Progress _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Long _tmpElapsedTime;
        if (_cursor.isNull(_cursorIndexOfElapsedTime)) {
          _tmpElapsedTime = null;
        } else {
          _tmpElapsedTime = _cursor.getLong(_cursorIndexOfElapsedTime);
        }
        final Long _tmpInitialTime;
        if (_cursor.isNull(_cursorIndexOfInitialTime)) {
          _tmpInitialTime = null;
        } else {
          _tmpInitialTime = _cursor.getLong(_cursorIndexOfInitialTime);
        }
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        final Float _tmpHourMeter;
        if (_cursor.isNull(_cursorIndexOfHourMeter)) {
          _tmpHourMeter = null;
        } else {
          _tmpHourMeter = _cursor.getFloat(_cursorIndexOfHourMeter);
        }
        _item = new Progress();
        _item.setId(_tmpId);
        _item.setEndDate(_tmpEndDate);
        _item.setStartDate(_tmpStartDate);
        _item.setActivityId(_tmpActivityId);
        _item.setType(_tmpType);
        _item.setElapsedTime(_tmpElapsedTime);
        _item.setInitialTime(_tmpInitialTime);
        _item.setStatus(_tmpStatus);
        _item.setLatitude(_tmpLatitude);
        _item.setLongitude(_tmpLongitude);
        _item.setObservation(_tmpObservation);
        _item.setHourMeter(_tmpHourMeter);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the one row for the activity with the greatest id under SQLite's ordering of the
  // stored id values, or null when nothing matches. The maximum is found by comparing stored
  // values, not by insertion time.
  @Override
  public Progress getLastByActivityId(final String activityId) {
    // `ORDER BY id DESC LIMIT 1` makes the database keep only the top row, so at most one row is
    // read.
    final String _sql = "SELECT * FROM progress WHERE activity_id = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (activityId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, activityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsed_time");
      final int _cursorIndexOfInitialTime = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfHourMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "hourMeter");
      final Progress _result;
      // moveToFirst is false when no row matched, including when activityId is null. The method
      // then returns null instead of throwing, so callers must check the result.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Long _tmpElapsedTime;
        if (_cursor.isNull(_cursorIndexOfElapsedTime)) {
          _tmpElapsedTime = null;
        } else {
          _tmpElapsedTime = _cursor.getLong(_cursorIndexOfElapsedTime);
        }
        final Long _tmpInitialTime;
        if (_cursor.isNull(_cursorIndexOfInitialTime)) {
          _tmpInitialTime = null;
        } else {
          _tmpInitialTime = _cursor.getLong(_cursorIndexOfInitialTime);
        }
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        final Float _tmpHourMeter;
        if (_cursor.isNull(_cursorIndexOfHourMeter)) {
          _tmpHourMeter = null;
        } else {
          _tmpHourMeter = _cursor.getFloat(_cursorIndexOfHourMeter);
        }
        // Only the single matched row is mapped, using the same null handling as the list queries.
        _result = new Progress();
        _result.setId(_tmpId);
        _result.setEndDate(_tmpEndDate);
        _result.setStartDate(_tmpStartDate);
        _result.setActivityId(_tmpActivityId);
        _result.setType(_tmpType);
        _result.setElapsedTime(_tmpElapsedTime);
        _result.setInitialTime(_tmpInitialTime);
        _result.setStatus(_tmpStatus);
        _result.setLatitude(_tmpLatitude);
        _result.setLongitude(_tmpLongitude);
        _result.setObservation(_tmpObservation);
        _result.setHourMeter(_tmpHourMeter);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup is the same as in the list methods: the cursor is closed first, then the pooled
      // query is released.
      _cursor.close();
      _statement.release();
    }
  }
}
