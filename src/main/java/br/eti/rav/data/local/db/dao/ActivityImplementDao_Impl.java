/*
 * Maps ActivityImplement objects to and from rows of the activities_implements table through Room.
 * The constructor builds four statement holders, all tied to the one RoomDatabase field: insert,
 * delete by id, update by id, and delete by activity id. The methods insert, insertAll, delete,
 * update and deleteAllByActivityId each run one of these holders inside its own transaction. The
 * read methods bind their arguments to a pooled RoomSQLiteQuery, walk the cursor, and copy every
 * column into a fresh ActivityImplement through its setters. Because each method opens and closes
 * its own transaction or cursor, calls need no particular order; updateActivityId instead hands
 * its work to the interface's default body.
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

import br.eti.rav.data.model.db.ActivityImplement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityImplementDao_Impl implements ActivityImplementDao {
  // Every adapter, shared statement and query in this class runs against this database, and every
  // transaction begins and ends on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert and insertAll.
  private final EntityInsertionAdapter<ActivityImplement> __insertionAdapterOfActivityImplement;

  // Matches rows by id alone; only delete uses it.
  private final EntityDeletionOrUpdateAdapter<ActivityImplement> __deletionAdapterOfActivityImplement;

  // Rewrites all nine columns of the row whose id matches; only update uses it.
  private final EntityDeletionOrUpdateAdapter<ActivityImplement> __updateAdapterOfActivityImplement;

  // Holds the compiled DELETE-by-activity statement, acquired and handed back on each call so it
  // can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByActivityId;

  // Only builds the statement holders; no SQL runs until a method uses them.
  public ActivityImplementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityImplement = new EntityInsertionAdapter<ActivityImplement>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing one on a uniqueness constraint
        // replaces that row instead of throwing, so insert also acts as an upsert. The column
        // order here fixes the bind indexes 1 to 9 used in bind below.
        return "INSERT OR REPLACE INTO `activities_implements` (`id`,`implement_id`,`working_width`,`activity_id`,`machine_id`,`name`,`group_name`,`number`,`type`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityImplement value) {
        // The id is bound with no null check, unlike the eight other columns, so an
        // ActivityImplement must carry a non-null id before it is inserted, deleted or updated.
        stmt.bindString(1, value.getId());
        // Each nullable field is written as SQL NULL when absent, because a missing value is not
        // passed to bindString; the same pattern repeats for indexes 2 to 9.
        if (value.getImplementId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImplementId());
        }
        if (value.getWorkingWidth() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWorkingWidth());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivityId());
        }
        if (value.getMachineId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMachineId());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupName());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNumber());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
      }
    };
    this.__deletionAdapterOfActivityImplement = new EntityDeletionOrUpdateAdapter<ActivityImplement>(__db) {
      @Override
      public String createQuery() {
        // Only the id of the passed object is used; its other fields play no part in the delete.
        return "DELETE FROM `activities_implements` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityImplement value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfActivityImplement = new EntityDeletionOrUpdateAdapter<ActivityImplement>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which leaves setTransactionSuccessful
        // uncalled in update, so the transaction rolls back. The SET list mirrors the insert
        // columns, and the tenth placeholder selects the row.
        return "UPDATE OR ABORT `activities_implements` SET `id` = ?,`implement_id` = ?,`working_width` = ?,`activity_id` = ?,`machine_id` = ?,`name` = ?,`group_name` = ?,`number` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityImplement value) {
        // Bind indexes 1 to 9 follow the SET list in order, the same mapping as the insert
        // adapter.
        stmt.bindString(1, value.getId());
        if (value.getImplementId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImplementId());
        }
        if (value.getWorkingWidth() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWorkingWidth());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivityId());
        }
        if (value.getMachineId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMachineId());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupName());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNumber());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        // The tenth index repeats the id for the WHERE clause, so the row is found by the object's
        // current id and its id column is rewritten with the same value. An object whose id
        // matches no row updates nothing.
        stmt.bindString(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllByActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is bound in deleteAllByActivityId; the statement removes every implement
        // row of one activity in a single pass.
        final String _query = "DELETE FROM activities_implements WHERE activity_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ActivityImplement activityImplement) {
    // Guards against running this blocking call inside a suspending transaction. Every method here
    // except updateActivityId starts with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the write back.
      __insertionAdapterOfActivityImplement.insert(activityImplement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ActivityImplement> activitiesAnimals) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure on any element also rolls back
      // the elements before it. An empty list commits with no rows written.
      __insertionAdapterOfActivityImplement.insert(activitiesAnimals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ActivityImplement activityImplement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE by id for this one object; an id with no row deletes nothing and
      // does not throw here.
      __deletionAdapterOfActivityImplement.handle(activityImplement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ActivityImplement activityImplement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this object; a row with no matching id leaves the table
      // unchanged.
      __updateAdapterOfActivityImplement.handle(activityImplement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByActivityId(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only in finally, after
    // endTransaction, so it goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByActivityId.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and activity_id = NULL is never true in SQL, so nothing is deleted in
    // that case.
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
      __preparedStmtOfDeleteAllByActivityId.release(_stmt);
    }
  }

  // Loads the whole table into memory at once, so the list grows with the row count.
  @Override
  public List<ActivityImplement> findAll() {
    final String _sql = "SELECT * FROM activities_implements";
    // There are no placeholders, so the query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws here
      // rather than partway through the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImplementId = CursorUtil.getColumnIndexOrThrow(_cursor, "implement_id");
      final int _cursorIndexOfWorkingWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "working_width");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<ActivityImplement> _result = new ArrayList<ActivityImplement>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final ActivityImplement _item;
        // Each row gets a fresh object filled through setters, so the returned items share no
        // state.
        _item = new ActivityImplement();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpImplementId;
        _tmpImplementId = _cursor.getString(_cursorIndexOfImplementId);
        _item.setImplementId(_tmpImplementId);
        final String _tmpWorkingWidth;
        _tmpWorkingWidth = _cursor.getString(_cursorIndexOfWorkingWidth);
        _item.setWorkingWidth(_tmpWorkingWidth);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpMachineId;
        _tmpMachineId = _cursor.getString(_cursorIndexOfMachineId);
        _item.setMachineId(_tmpMachineId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both run even if mapping a row throws;
      // the release returns the query object to Room for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ActivityImplement findById(final String id) {
    final String _sql = "SELECT * FROM activities_implements WHERE id = ?";
    // One bind slot, for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImplementId = CursorUtil.getColumnIndexOrThrow(_cursor, "implement_id");
      final int _cursorIndexOfWorkingWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "working_width");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final ActivityImplement _result;
      // Only the first row is mapped; any further rows with the same id would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new ActivityImplement();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpImplementId;
        _tmpImplementId = _cursor.getString(_cursorIndexOfImplementId);
        _result.setImplementId(_tmpImplementId);
        final String _tmpWorkingWidth;
        _tmpWorkingWidth = _cursor.getString(_cursorIndexOfWorkingWidth);
        _result.setWorkingWidth(_tmpWorkingWidth);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final String _tmpMachineId;
        _tmpMachineId = _cursor.getString(_cursorIndexOfMachineId);
        _result.setMachineId(_tmpMachineId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _result.setGroupName(_tmpGroupName);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _result.setNumber(_tmpNumber);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
      } else {
        // When no row is found the result is null, so callers must check it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityImplement> findAllByActivityId(final String activityId) {
    // Returns every implement row of one activity. A null activityId yields an empty list, because
    // the comparison with NULL is never true.
    final String _sql = "SELECT * FROM activities_implements WHERE activity_id = ?";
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
      final int _cursorIndexOfImplementId = CursorUtil.getColumnIndexOrThrow(_cursor, "implement_id");
      final int _cursorIndexOfWorkingWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "working_width");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<ActivityImplement> _result = new ArrayList<ActivityImplement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityImplement _item;
        _item = new ActivityImplement();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpImplementId;
        _tmpImplementId = _cursor.getString(_cursorIndexOfImplementId);
        _item.setImplementId(_tmpImplementId);
        final String _tmpWorkingWidth;
        _tmpWorkingWidth = _cursor.getString(_cursorIndexOfWorkingWidth);
        _item.setWorkingWidth(_tmpWorkingWidth);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpMachineId;
        _tmpMachineId = _cursor.getString(_cursorIndexOfMachineId);
        _item.setMachineId(_tmpMachineId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityImplement> findAllByActivityIdAndMachineId(final String activityId, final String machineId) {
    // Both conditions must hold. For example, activity "a" and machine "m" return only rows that
    // have both values. If either argument is null, its comparison is never true and the list
    // comes back empty.
    final String _sql = "SELECT * FROM activities_implements WHERE activity_id = ? AND machine_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    // The second placeholder, machine_id, takes index 2.
    _argIndex = 2;
    if (machineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, machineId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImplementId = CursorUtil.getColumnIndexOrThrow(_cursor, "implement_id");
      final int _cursorIndexOfWorkingWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "working_width");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Presized to the number of matching rows; no match gives an empty list, not null.
      final List<ActivityImplement> _result = new ArrayList<ActivityImplement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityImplement _item;
        _item = new ActivityImplement();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpImplementId;
        _tmpImplementId = _cursor.getString(_cursorIndexOfImplementId);
        _item.setImplementId(_tmpImplementId);
        final String _tmpWorkingWidth;
        _tmpWorkingWidth = _cursor.getString(_cursorIndexOfWorkingWidth);
        _item.setWorkingWidth(_tmpWorkingWidth);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpMachineId;
        _tmpMachineId = _cursor.getString(_cursorIndexOfMachineId);
        _item.setMachineId(_tmpMachineId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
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
    // Wraps the interface's default body in one transaction. That body receives this DAO, so any
    // reads and writes it makes through these methods nest inside this transaction. They commit
    // together, or roll back together if the body throws.
    __db.beginTransaction();
    try {
      // Passing this routes the default body's calls back through this class's methods, each of
      // which opens its own nested transaction.
      ActivityImplementDao.DefaultImpls.updateActivityId(this, activityId, activityTemplateId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
