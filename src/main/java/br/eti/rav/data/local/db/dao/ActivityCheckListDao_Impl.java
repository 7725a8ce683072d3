/*
 * Maps rows of the check_lists table to ActivityCheckList objects and back, over a Room database
 * handed in at construction. The constructor builds one statement adapter for each kind of write:
 * insert, delete and update, plus a shared delete-by-activity statement. Each write method wraps
 * its adapter call in a begin/mark-successful/end transaction, so a throw rolls the change back.
 * Each read method acquires a pooled query, binds its arguments, reads columns by name into new
 * objects, and releases the cursor and query in a finally block. All methods block the calling
 * thread, and the instance holds no state beyond the database and the adapters built once.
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

import br.eti.rav.data.model.db.ActivityCheckList;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityCheckListDao_Impl implements ActivityCheckListDao {
  // Shared by every method: it supplies the transactions, runs the queries, and owns the
  // statements that the adapters compile.
  private final RoomDatabase db;

  // The adapters and the shared statement below are built once in the constructor and reused by
  // every call, so their SQL is fixed for the life of this object.
  private final EntityInsertionAdapter<ActivityCheckList> __insertionAdapterOfActivityCheckList;

  private final EntityDeletionOrUpdateAdapter<ActivityCheckList> __deletionAdapterOfActivityCheckList;

  private final EntityDeletionOrUpdateAdapter<ActivityCheckList> __updateAdapterOfActivityCheckList;

  // Room hands this statement out through acquire and takes it back through release, so each
  // acquire must be paired with a release, as deleteAllByActivityId does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByActivityId;

  public ActivityCheckListDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfActivityCheckList = new EntityInsertionAdapter<ActivityCheckList>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that hits an existing key deletes the old row and writes the
        // new one instead of failing, so insert doubles as an upsert.
        return "INSERT OR REPLACE INTO `check_lists` (`id`,`check_list_id`,`activity_id`,`procedure_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityCheckList value) {
        // Positions 1 to 4 follow the column order in the INSERT text; a null field is bound as
        // SQL NULL rather than throwing, and only id goes through bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCheckListId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCheckListId());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityId());
        }
        if (value.getProcedureId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProcedureId());
        }
      }
    };
    this.__deletionAdapterOfActivityCheckList = new EntityDeletionOrUpdateAdapter<ActivityCheckList>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the other fields of the object passed in play no part in which
        // row goes.
        return "DELETE FROM `check_lists` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityCheckList value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfActivityCheckList = new EntityDeletionOrUpdateAdapter<ActivityCheckList>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw; the update method then skips
        // setTransactionSuccessful and the change is rolled back.
        return "UPDATE OR ABORT `check_lists` SET `id` = ?,`check_list_id` = ?,`activity_id` = ?,`procedure_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityCheckList value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCheckListId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCheckListId());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityId());
        }
        if (value.getProcedureId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProcedureId());
        }
        // The id is bound twice, once as the new value and once as the WHERE key. For id 7 that
        // runs SET id = 7 ... WHERE id = 7, so the id itself never changes. A null id gives WHERE
        // id = NULL, which SQL never treats as true, so nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllByActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM check_lists WHERE activity_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ActivityCheckList activityCheckList) {
    // Room raises an error here if the caller is inside a suspending transaction, where this
    // blocking call should not run.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls back.
    try {
      this.__insertionAdapterOfActivityCheckList.insert(activityCheckList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ActivityCheckList> activityCheckListList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The whole list goes in one transaction: if any row fails, the rows written before it in
      // this call are rolled back too. An empty list commits an empty transaction.
      this.__insertionAdapterOfActivityCheckList.insert(activityCheckListList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final ActivityCheckList activityCheckList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle returns the number of rows affected, and that count is dropped here, so deleting a
      // row that does not exist raises no error.
      this.__deletionAdapterOfActivityCheckList.handle(activityCheckList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final ActivityCheckList activityCheckList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__updateAdapterOfActivityCheckList.handle(activityCheckList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAllByActivityId(final String activityId) {
    this.db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool before the transaction opens. Binding also
    // happens outside the transaction; only the execute runs inside it.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllByActivityId.acquire();
    int _argIndex = 1;
    // A null activityId binds NULL, and activity_id = NULL matches no row, so nothing is deleted
    // rather than rows with a null activity_id.
    if (activityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, activityId);
    }
    this.db.beginTransaction();
    try {
      // The count of deleted rows is not returned, so the caller cannot tell zero deletions from
      // many.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      // Releasing after endTransaction, inside the finally block, returns the shared statement
      // even when the delete throws.
      this.__preparedStmtOfDeleteAllByActivityId.release(_stmt);
    }
  }

  @Override
  public List<ActivityCheckList> findAll() {
    final String _sql = "SELECT * FROM check_lists";
    // Room keeps a pool of query objects, and release in the finally block hands this one back.
    // The 0 is the number of arguments this SQL binds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // The null argument means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column positions are looked up once by name, before any row is read. A missing column
      // throws here, so a schema mismatch fails before any object is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfProcedureId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_id");
      // The list is sized to the row count up front. An empty table yields an empty list, never
      // null.
      final List<ActivityCheckList> _result = new ArrayList<ActivityCheckList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityCheckList _item;
        _item = new ActivityCheckList();
        final Integer _tmpId;
        // The null check keeps a NULL id as null, because getInt would turn it into 0. The string
        // columns need no check, since getString already returns null for NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        _item.setCheckListId(_tmpCheckListId);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpProcedureId;
        _tmpProcedureId = _cursor.getString(_cursorIndexOfProcedureId);
        _item.setProcedureId(_tmpProcedureId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the query returned to the pool second; both run even if
      // mapping throws partway.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ActivityCheckList findById(final int id) {
    final String _sql = "SELECT * FROM check_lists WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long for binding. Because the parameter is a primitive, this
    // query can never search for a NULL id.
    _statement.bindLong(_argIndex, id);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfProcedureId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_id");
      final ActivityCheckList _result;
      // Only the first row is mapped. With no match the result is null; if several rows match, the
      // rest are ignored, and with no ORDER BY the order of rows is up to SQLite.
      if (_cursor.moveToFirst()) {
        _result = new ActivityCheckList();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        _result.setCheckListId(_tmpCheckListId);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final String _tmpProcedureId;
        _tmpProcedureId = _cursor.getString(_cursorIndexOfProcedureId);
        _result.setProcedureId(_tmpProcedureId);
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
  public List<ActivityCheckList> findAllByActivityId(final String activityId) {
    final String _sql = "SELECT * FROM check_lists WHERE activity_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null activityId binds NULL, which equals nothing in SQL, so the result is an empty list
    // rather than the rows whose activity_id is null.
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfProcedureId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_id");
      final List<ActivityCheckList> _result = new ArrayList<ActivityCheckList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityCheckList _item;
        _item = new ActivityCheckList();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        _item.setCheckListId(_tmpCheckListId);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpProcedureId;
        _tmpProcedureId = _cursor.getString(_cursorIndexOfProcedureId);
        _item.setProcedureId(_tmpProcedureId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ActivityCheckList findByActivityIdAndProcedureId(final String activityId,
      final String procedureId) {
    // Both conditions must hold. A null in either argument matches nothing and returns null. A
    // pair that matches several rows returns just the first, as in findById.
    final String _sql = "SELECT * FROM check_lists WHERE activity_id = ? AND procedure_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    _argIndex = 2;
    if (procedureId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, procedureId);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfProcedureId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_id");
      final ActivityCheckList _result;
      if (_cursor.moveToFirst()) {
        _result = new ActivityCheckList();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        _result.setCheckListId(_tmpCheckListId);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final String _tmpProcedureId;
        _tmpProcedureId = _cursor.getString(_cursorIndexOfProcedureId);
        _result.setProcedureId(_tmpProcedureId);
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
  public ActivityCheckList findByActivityIdAndCheckListId(final String activityId,
      final String checkListId) {
    // Same lookup shape as findByActivityIdAndProcedureId, but the second key is check_list_id.
    // The result is null when nothing matches, including when either argument is null.
    final String _sql = "SELECT * FROM check_lists WHERE activity_id = ? AND check_list_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfProcedureId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_id");
      final ActivityCheckList _result;
      if (_cursor.moveToFirst()) {
        _result = new ActivityCheckList();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        _result.setCheckListId(_tmpCheckListId);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final String _tmpProcedureId;
        _tmpProcedureId = _cursor.getString(_cursorIndexOfProcedureId);
        _result.setProcedureId(_tmpProcedureId);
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
  public void updateActivityId(final String activityId, final String newActivityId) {
    // The body lives in the interface's DefaultImpls helper, and this DAO is passed to it so that
    // body can call the methods above. This method opens no transaction of its own.
    ActivityCheckListDao.DefaultImpls.updateActivityId(this, activityId, newActivityId);
  }
}
