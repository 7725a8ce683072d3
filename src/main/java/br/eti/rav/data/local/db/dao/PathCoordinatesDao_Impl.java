package br.eti.rav.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.eti.rav.data.local.db.Converters;
import br.eti.rav.data.model.db.PathCoordinates;

import java.util.ArrayList;
import java.util.List;

public final class PathCoordinatesDao_Impl implements PathCoordinatesDao {
  /**
   * Owns the connection and transactions; every write method begins and ends a transaction on it
   * and every read method queries through it.
   */
  private final RoomDatabase db;

  /**
   * Built once and reused for every insert; binds id, activity_id, coordinate and time to
   * parameters 1 to 4, in the column order of its INSERT.
   */
  private final EntityInsertionAdapter<PathCoordinates> __insertionAdapterOfPathCoordinates;

  /**
   * Only the id is bound, so deletion matches on the primary key alone and the other fields of the
   * passed object play no part.
   */
  private final EntityDeletionOrUpdateAdapter<PathCoordinates> __deletionAdapterOfPathCoordinates;

  /**
   * Its statement takes five parameters: the four columns to set, then the id again for the WHERE
   * clause.
   */
  private final EntityDeletionOrUpdateAdapter<PathCoordinates> __updateAdapterOfPathCoordinates;

  public PathCoordinatesDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPathCoordinates = new EntityInsertionAdapter<PathCoordinates>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means inserting a row whose id already exists fails and keeps the old row, as the
        // interface's default @Insert strategy says.
        return "INSERT OR ABORT INTO `activities_path` (`id`,`activity_id`,`coordinate`,`time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PathCoordinates value) {
        // Nullable boxed fields are bound as SQL NULL instead of being unboxed, since unboxing a
        // null Integer would throw NullPointerException.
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
        final String _tmp;
        _tmp = Converters.fromDoubleArray(value.getCoordinate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
      }
    };
    this.__deletionAdapterOfPathCoordinates = new EntityDeletionOrUpdateAdapter<PathCoordinates>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `activities_path` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PathCoordinates value) {
        // With a null id the statement compares id = NULL, which is never true in SQL, so no row
        // is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPathCoordinates = new EntityDeletionOrUpdateAdapter<PathCoordinates>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement, as on insert.
        return "UPDATE OR ABORT `activities_path` SET `id` = ?,`activity_id` = ?,`coordinate` = ?,`time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PathCoordinates value) {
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
        final String _tmp;
        _tmp = Converters.fromDoubleArray(value.getCoordinate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        // Parameter 5 feeds WHERE `id` = ?, and parameter 1 gets the same id, so an update
        // rewrites a row in place and cannot move it to another id; a null id matches no row and
        // changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(PathCoordinates pathCoordinates) {
    // The check comes before beginTransaction, so a failing check leaves no transaction open.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfPathCoordinates.insert(pathCoordinates);
      // Success is marked only after the adapter returns; an exception skips this line, and
      // endTransaction in the finally block then rolls the work back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<PathCoordinates> pathCoordinates) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list shares one transaction: if the third of three rows aborts on a duplicate
      // id, the first two are rolled back too and the table is left unchanged.
      __insertionAdapterOfPathCoordinates.insert(pathCoordinates);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(PathCoordinates pathCoordinates) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The affected row count from handle is not returned, so deleting a row that is absent
      // passes silently.
      __deletionAdapterOfPathCoordinates.handle(pathCoordinates);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(PathCoordinates pathCoordinates) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfPathCoordinates.handle(pathCoordinates);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<PathCoordinates> findAll() {
    final String _sql = "SELECT * FROM activities_path";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query cannot be cancelled from outside once
    // started.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the result lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfCoordinate = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinate");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<PathCoordinates> _result = new ArrayList<PathCoordinates>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PathCoordinates _item;
        _item = new PathCoordinates();
        // getInt returns a primitive, so this isNull check is what keeps a NULL id as null rather
        // than a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getInt(_cursorIndexOfId));
        }
        _item.setActivityId(_cursor.getString(_cursorIndexOfActivityId));
        final double[] _tmp;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCoordinate);
        // Parses the stored text back into the array written by fromDoubleArray; the converter's
        // result, null or not, becomes the coordinate.
        _tmp = Converters.toDoubleArray(_tmp_1);
        if (_tmp == null) {
          _item.setCoordinate(null);
        } else {
          _item.setCoordinate(_tmp);
        }
        _item.setTime(_cursor.getString(_cursorIndexOfTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement run in finally, so both happen even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PathCoordinates findById(String id) {
    final String _sql = "SELECT * FROM activities_path WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, which matches no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfCoordinate = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinate");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final PathCoordinates _result;
      // Only the first row is read; with no match the result is null rather than an empty object.
      if (_cursor.moveToFirst()) {
        _result = new PathCoordinates();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.setId(null);
        } else {
          _result.setId(_cursor.getInt(_cursorIndexOfId));
        }
        _result.setActivityId(_cursor.getString(_cursorIndexOfActivityId));
        final double[] _tmp;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCoordinate);
        _tmp = Converters.toDoubleArray(_tmp_1);
        if (_tmp == null) {
          _result.setCoordinate(null);
        } else {
          _result.setCoordinate(_tmp);
        }
        _result.setTime(_cursor.getString(_cursorIndexOfTime));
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
  public List<PathCoordinates> findAllByActivityId(String activitiId) {
    final String _sql = "SELECT * FROM activities_path WHERE activity_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null activity id binds NULL, which matches no row, so the result is an empty list; rows
    // whose activity_id is NULL are never returned by this query.
    if (activitiId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, activitiId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfCoordinate = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinate");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final List<PathCoordinates> _result = new ArrayList<PathCoordinates>(_cursor.getCount());
      // Each row maps into a fresh PathCoordinates exactly as in findAll.
      while(_cursor.moveToNext()) {
        final PathCoordinates _item;
        _item = new PathCoordinates();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getInt(_cursorIndexOfId));
        }
        _item.setActivityId(_cursor.getString(_cursorIndexOfActivityId));
        final double[] _tmp;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCoordinate);
        _tmp = Converters.toDoubleArray(_tmp_1);
        if (_tmp == null) {
          _item.setCoordinate(null);
        } else {
          _item.setCoordinate(_tmp);
        }
        _item.setTime(_cursor.getString(_cursorIndexOfTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
