/*
 * Stores and reads ActivityUser rows in the activities_users table through Room's RoomDatabase.
 * The constructor builds three reusable statement adapters for insert, delete and update. Each
 * adapter pairs a SQL string with a binder that maps entity fields to placeholders. Each write
 * method runs one adapter call inside its own transaction. Each query method binds its argument,
 * runs the SQL through DBUtil.query, and maps every cursor row back into an ActivityUser. The
 * is_leader flag is written as 1 or 0, and any nonzero value reads back as true.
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

import br.eti.rav.data.model.db.ActivityUser;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityUserDao_Impl implements ActivityUserDao {
  // Shared by all three adapters and every query, so each method works on the same database and
  // its transaction state.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActivityUser> __insertionAdapterOfActivityUser;

  private final EntityDeletionOrUpdateAdapter<ActivityUser> __deletionAdapterOfActivityUser;

  private final EntityDeletionOrUpdateAdapter<ActivityUser> __updateAdapterOfActivityUser;

  public ActivityUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes an insert whose key collides with an existing row replace that row
    // instead of failing. Inserting an ActivityUser with id 5 twice therefore leaves one row,
    // holding the second call's values.
    this.__insertionAdapterOfActivityUser = new EntityInsertionAdapter<ActivityUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `activities_users` (`id`,`user_id`,`user_name`,`activity_id`,`is_leader`,`image_path`) VALUES (?,?,?,?,?,?)";
      }

      // Placeholder positions follow the column list above: 1 id, 2 user_id, 3 user_name, 4
      // activity_id, 5 is_leader, 6 image_path. Each nullable field binds SQL NULL when absent,
      // because bindString and bindLong need a non-null value.
      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivityId());
        }
        // isLeader() is a primitive boolean, so there is no null branch; true is stored as 1 and
        // false as 0.
        final int _tmp;
        _tmp = value.isLeader() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getImagePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImagePath());
        }
      }
    };
    // Rows are matched on id alone. A null id binds NULL, and `id = NULL` is never true in SQL, so
    // such an entity deletes nothing.
    this.__deletionAdapterOfActivityUser = new EntityDeletionOrUpdateAdapter<ActivityUser>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `activities_users` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // UPDATE OR ABORT stops the statement on a constraint violation and undoes its changes, rather
    // than replacing conflicting rows the way the insert does.
    this.__updateAdapterOfActivityUser = new EntityDeletionOrUpdateAdapter<ActivityUser>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `activities_users` SET `id` = ?,`user_id` = ?,`user_name` = ?,`activity_id` = ?,`is_leader` = ?,`image_path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivityId());
        }
        final int _tmp;
        _tmp = value.isLeader() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getImagePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImagePath());
        }
        // Placeholder 7 is the WHERE key and repeats the id bound at position 1, so the row is
        // found by its current id and keeps that id. A null id again matches no row.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final ActivityUser activityUser) {
    // Room check that refuses to run this blocking call from inside a suspending transaction on
    // the wrong thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityUser.insert(activityUser);
      // Marking success before endTransaction commits the write. If insert throws, this line is
      // skipped and endTransaction in the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ActivityUser> activitiesUsers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction. If any element fails, every earlier insert in
      // the same call is rolled back too. An empty list commits without writing anything.
      __insertionAdapterOfActivityUser.insert(activitiesUsers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ActivityUser activityUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, but it is discarded here, so deleting a row
      // that does not exist is not reported as an error.
      __deletionAdapterOfActivityUser.handle(activityUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ActivityUser activityUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is dropped. An entity whose id matches no row
      // leaves the table unchanged without any signal.
      __updateAdapterOfActivityUser.handle(activityUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ActivityUser findById(final String id) {
    final String _sql = "SELECT * FROM activities_users WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor into memory first, and null means
    // there is no cancellation signal; rows are read straight from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once, before any row is read, and the call throws if
      // the column is absent from the result set.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfIsLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "is_leader");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final ActivityUser _result;
      // Only the first matching row is mapped; when no row matches, the method returns null
      // instead of throwing.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        // The null check is needed because getInt returns 0 for a NULL column, which would turn a
        // missing id into a real-looking id of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        final boolean _tmpIsLeader;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLeader);
        _tmpIsLeader = _tmp != 0;
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        // The constructor takes only the four text fields, so the id and the leader flag are
        // applied afterwards through setters.
        _result = new ActivityUser(_tmpUserId,_tmpUserName,_tmpActivityId,_tmpImagePath);
        _result.setId(_tmpId);
        _result.setLeader(_tmpIsLeader);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, even when mapping throws. release
      // returns the RoomSQLiteQuery to Room's shared pool, so it must not be used after this
      // point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityUser> findAll() {
    final String _sql = "SELECT * FROM activities_users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfIsLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "is_leader");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      // The list is presized to the row count. An empty table yields an empty list, never null.
      final List<ActivityUser> _result = new ArrayList<ActivityUser>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once until
      // it returns false.
      while(_cursor.moveToNext()) {
        final ActivityUser _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        final boolean _tmpIsLeader;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLeader);
        _tmpIsLeader = _tmp != 0;
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item = new ActivityUser(_tmpUserId,_tmpUserName,_tmpActivityId,_tmpImagePath);
        _item.setId(_tmpId);
        _item.setLeader(_tmpIsLeader);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityUser> findAllByActivityId(final String id) {
    final String _sql = "SELECT * FROM activities_users WHERE activity_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null activity id binds NULL, and `activity_id = NULL` matches nothing, so the result is an
    // empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfIsLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "is_leader");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final List<ActivityUser> _result = new ArrayList<ActivityUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityUser _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        final boolean _tmpIsLeader;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLeader);
        _tmpIsLeader = _tmp != 0;
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item = new ActivityUser(_tmpUserId,_tmpUserName,_tmpActivityId,_tmpImagePath);
        _item.setId(_tmpId);
        _item.setLeader(_tmpIsLeader);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateUsersActivityId(final String activityId, final String activityTemplateId) {
    // Runs the interface's default body through its DefaultImpls holder, passing this DAO as the
    // receiver along with both ids unchanged.
    ActivityUserDao.DefaultImpls.updateUsersActivityId(this, activityId, activityTemplateId);
  }
}
