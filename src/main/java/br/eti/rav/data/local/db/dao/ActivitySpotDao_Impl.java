/*
 * Reads and writes ActivitySpot objects in the activities_spots table through Room. The
 * constructor prepares three holders against the one RoomDatabase field: an insert-or-replace
 * adapter, an update-by-id adapter and a shared delete-by-activity statement. insert, update and
 * deleteByActivityId each run one of these holders inside a transaction. The four find methods
 * bind their filters to a pooled query and map each cursor row with the five-argument ActivitySpot
 * constructor, then set id, latitude and longitude through setters. Here the id is a nullable
 * integer, and no method deletes a single spot.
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

import br.eti.rav.data.model.db.ActivitySpot;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivitySpotDao_Impl implements ActivitySpotDao {
  // Every adapter, statement and query in this class runs against this database.
  private final RoomDatabase __db;

  // Serves insert only; a row that conflicts on a uniqueness constraint is replaced.
  private final EntityInsertionAdapter<ActivitySpot> __insertionAdapterOfActivitySpot;

  // Serves update only; rewrites every column of the row whose id matches.
  private final EntityDeletionOrUpdateAdapter<ActivitySpot> __updateAdapterOfActivitySpot;

  // Compiled once and reused for each deleteByActivityId call through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByActivityId;

  public ActivitySpotDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivitySpot = new EntityInsertionAdapter<ActivitySpot>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes 1 to 8 used below. OR REPLACE turns a uniqueness
        // conflict into replacement of the old row rather than a thrown error.
        return "INSERT OR REPLACE INTO `activities_spots` (`id`,`name`,`spot_height`,`picket_id`,`picket_name`,`activity_id`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivitySpot value) {
        // The id is an Integer that may be null and is then written as SQL NULL. Unlike the
        // implement table, every column here goes through a null check before binding.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // spot_height is bound as a long when present, so it is stored as an integer, the type the
        // find methods read back with getInt.
        if (value.getSpotHeight() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSpotHeight());
        }
        if (value.getPicketId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPicketId());
        }
        if (value.getPicketName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPicketName());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActivityId());
        }
        // Latitude and longitude are bound as strings, not numbers.
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLongitude());
        }
      }
    };
    this.__updateAdapterOfActivitySpot = new EntityDeletionOrUpdateAdapter<ActivitySpot>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT throws on a constraint violation, which skips setTransactionSuccessful in
        // update and rolls the change back. The ninth placeholder selects the row.
        return "UPDATE OR ABORT `activities_spots` SET `id` = ?,`name` = ?,`spot_height` = ?,`picket_id` = ?,`picket_name` = ?,`activity_id` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivitySpot value) {
        // Indexes 1 to 8 follow the SET list in the same order as the insert adapter.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSpotHeight() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSpotHeight());
        }
        if (value.getPicketId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPicketId());
        }
        if (value.getPicketName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPicketName());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActivityId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLongitude());
        }
        // Index 9 repeats the id for the WHERE clause. A null id binds NULL, which matches no row,
        // so such an object updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every spot of one activity. A null id binds NULL and deletes nothing, since
        // activity_id = NULL is never true.
        final String _query = "DELETE FROM activities_spots WHERE activity_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ActivitySpot activitySpot) {
    // Guards against running this blocking call inside a suspending transaction. If the insert
    // throws, endTransaction in finally rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivitySpot.insert(activitySpot);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ActivitySpot activitySpot) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one object; no matching id leaves the table as it was.
      __updateAdapterOfActivitySpot.handle(activitySpot);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByActivityId(final String id) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, after endTransaction, so the shared
    // statement is handed back even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByActivityId.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByActivityId.release(_stmt);
    }
  }

  @Override
  public ActivitySpot findById(final int id) {
    // The id is a primitive int, so it is always bound as a number and needs no null branch.
    final String _sql = "SELECT * FROM activities_spots WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSpotHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_height");
      final int _cursorIndexOfPicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_id");
      final int _cursorIndexOfPicketName = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final ActivitySpot _result;
      // Only the first matching row is mapped.
      if(_cursor.moveToFirst()) {
        // The id column is checked for NULL before getInt, so a missing id becomes a null Integer
        // rather than a number.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        // spot_height is read with getInt, with no null check, and passed on as a primitive int.
        final int _tmpSpotHeight;
        _tmpSpotHeight = _cursor.getInt(_cursorIndexOfSpotHeight);
        final String _tmpPicketId;
        _tmpPicketId = _cursor.getString(_cursorIndexOfPicketId);
        final String _tmpPicketName;
        _tmpPicketName = _cursor.getString(_cursorIndexOfPicketName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        // The constructor takes five values, and id, latitude and longitude are not among them.
        // They are set afterwards, so a row's id reaches the object only through setId.
        _result = new ActivitySpot(_tmpName,_tmpSpotHeight,_tmpPicketId,_tmpPicketName,_tmpActivityId);
        _result.setId(_tmpId);
        _result.setLatitude(_tmpLatitude);
        _result.setLongitude(_tmpLongitude);
      } else {
        // When no row matches the result is null, so callers must check it.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor close and query release run even if mapping throws, and the release returns the
      // query to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivitySpot> findAllByPicketId(final String picketId) {
    // Returns every spot on one picket across all activities. A null picketId returns an empty
    // list.
    final String _sql = "SELECT * FROM activities_spots WHERE picket_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (picketId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, picketId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSpotHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_height");
      final int _cursorIndexOfPicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_id");
      final int _cursorIndexOfPicketName = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // Presized to the row count; no match gives an empty list, not null.
      final List<ActivitySpot> _result = new ArrayList<ActivitySpot>(_cursor.getCount());
      // Each row is mapped the same way as in findById, into a new object added in the order the
      // cursor returns rows.
      while(_cursor.moveToNext()) {
        final ActivitySpot _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpSpotHeight;
        _tmpSpotHeight = _cursor.getInt(_cursorIndexOfSpotHeight);
        final String _tmpPicketId;
        _tmpPicketId = _cursor.getString(_cursorIndexOfPicketId);
        final String _tmpPicketName;
        _tmpPicketName = _cursor.getString(_cursorIndexOfPicketName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item = new ActivitySpot(_tmpName,_tmpSpotHeight,_tmpPicketId,_tmpPicketName,_tmpActivityId);
        _item.setId(_tmpId);
        _item.setLatitude(_tmpLatitude);
        _item.setLongitude(_tmpLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivitySpot> findAllByActivityIdAndPicketId(final String activityId, final String picketId) {
    // Narrows findAllByPicketId to one activity, and both conditions must hold. For example,
    // activity "a" and picket "p" return only rows carrying both values. A null for either
    // argument returns an empty list.
    final String _sql = "SELECT * FROM activities_spots WHERE activity_id = ? AND picket_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    // Index 2 is the picket_id placeholder.
    _argIndex = 2;
    if (picketId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, picketId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSpotHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_height");
      final int _cursorIndexOfPicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_id");
      final int _cursorIndexOfPicketName = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // Presized to the number of rows matching both filters.
      final List<ActivitySpot> _result = new ArrayList<ActivitySpot>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivitySpot _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpSpotHeight;
        _tmpSpotHeight = _cursor.getInt(_cursorIndexOfSpotHeight);
        final String _tmpPicketId;
        _tmpPicketId = _cursor.getString(_cursorIndexOfPicketId);
        final String _tmpPicketName;
        _tmpPicketName = _cursor.getString(_cursorIndexOfPicketName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item = new ActivitySpot(_tmpName,_tmpSpotHeight,_tmpPicketId,_tmpPicketName,_tmpActivityId);
        _item.setId(_tmpId);
        _item.setLatitude(_tmpLatitude);
        _item.setLongitude(_tmpLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivitySpot> findAllByActivityId(final String activityId) {
    // Selects every spot of one activity, the same rows deleteByActivityId would remove. A null
    // activityId matches nothing.
    final String _sql = "SELECT * FROM activities_spots WHERE activity_id = ?";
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSpotHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_height");
      final int _cursorIndexOfPicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_id");
      final int _cursorIndexOfPicketName = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // An activity with no spots yields an empty list rather than null.
      final List<ActivitySpot> _result = new ArrayList<ActivitySpot>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivitySpot _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpSpotHeight;
        _tmpSpotHeight = _cursor.getInt(_cursorIndexOfSpotHeight);
        final String _tmpPicketId;
        _tmpPicketId = _cursor.getString(_cursorIndexOfPicketId);
        final String _tmpPicketName;
        _tmpPicketName = _cursor.getString(_cursorIndexOfPicketName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item = new ActivitySpot(_tmpName,_tmpSpotHeight,_tmpPicketId,_tmpPicketName,_tmpActivityId);
        _item.setId(_tmpId);
        _item.setLatitude(_tmpLatitude);
        _item.setLongitude(_tmpLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor closes, on both the normal and the exception
      // path.
      _statement.release();
    }
  }
}
