/*
 * Writes and reads scored points in the `points` table through Room, implementing PointsDao. One
 * insertion adapter, built in the constructor, binds a Point's id, type, score and user id. Both
 * insert methods run that adapter inside a transaction. findAll maps the rows of one user back
 * into Point objects.
 */
package br.eti.rav.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.eti.rav.data.model.db.Point;

import java.util.ArrayList;
import java.util.List;

public final class PointsDao_Impl implements PointsDao {
  private final RoomDatabase db;

  /**
   * Only an insertion adapter exists, so this class offers no way to update or delete points.
   */
  private final EntityInsertionAdapter<Point> __insertionAdapterOfPoint;

  public PointsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPoint = new EntityInsertionAdapter<Point>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a point whose id already exists overwrite the stored row instead of
        // failing.
        return "INSERT OR REPLACE INTO `points` (`id`,`activity_type`,`score`,`user_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Point value) {
        // Boxed fields that are null are bound as SQL NULL, since unboxing them would throw
        // NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getScore() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getScore());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
      }
    };
  }

  @Override
  public void insert(Point point) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfPoint.insert(point);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Point> points) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All points go in one transaction, so a failure rolls back the whole list; within the list
      // a repeated id keeps the later point: two points with id 5 and scores 1 then 2 leave one
      // row with score 2.
      __insertionAdapterOfPoint.insert(points);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Point> findAll(String userId) {
    // Only rows of the given user are returned; a null userId binds NULL, matches no row, and
    // yields an empty list.
    final String _sql = "SELECT * FROM points WHERE user_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final List<Point> _result = new ArrayList<Point>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Point _item;
        _item = new Point();
        // getInt and getFloat return primitives, so isNull checks keep a NULL id or score as null
        // instead of a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getInt(_cursorIndexOfId));
        }
        _item.setType(_cursor.getString(_cursorIndexOfType));
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _item.setScore(null);
        } else {
          _item.setScore(_cursor.getFloat(_cursorIndexOfScore));
        }
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs in finally so the cursor is closed and the pooled statement released even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
