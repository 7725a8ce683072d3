/*
 * Room data-access code for the activities_batches table, converting between ActivityBatch objects
 * and rows keyed by an integer id. The constructor builds three entity adapters
 * (insert-or-replace, delete by id, update by id) and one reusable delete-by-activity statement.
 * Each write method wraps its adapter or statement in a transaction that commits only on normal
 * return. Each read binds its filter, runs a pooled query and copies every column into a fresh
 * ActivityBatch through its setters, closing the cursor and releasing the query in finally.
 * Booleans are stored as 1/0 integers, and the nullable id as a nullable long.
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

import br.eti.rav.data.model.db.ActivityBatch;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityBatchDao_Impl implements ActivityBatchDao {
  // Database handle used by every adapter, statement and query below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActivityBatch> __insertionAdapterOfActivityBatch;

  private final EntityDeletionOrUpdateAdapter<ActivityBatch> __deletionAdapterOfActivityBatch;

  private final EntityDeletionOrUpdateAdapter<ActivityBatch> __updateAdapterOfActivityBatch;

  // Compiled once and reused; each use takes it with acquire and must hand it back through
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByActivityId;

  public ActivityBatchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityBatch = new EntityInsertionAdapter<ActivityBatch>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets the parameter numbers used in bind, from id at 1 to
        // activity_id at 8, so reordering either side misaligns the values. OR REPLACE overwrites
        // a row that conflicts on a unique or primary key constraint instead of failing.
        return "INSERT OR REPLACE INTO `activities_batches` (`id`,`batch_id`,`batch_name`,`module_name`,`module_id`,`completed`,`expanded`,`activity_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityBatch value) {
        // id is a nullable Integer, bound as a long when present and as SQL NULL when absent.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBatchId() == null) {
          stmt.bindNull(2);
        } else {
          // The string fields all follow the same rule: null becomes SQL NULL, and any other value
          // is bound as text.
          stmt.bindString(2, value.getBatchId());
        }
        if (value.getBatchName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBatchName());
        }
        if (value.getModuleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModuleName());
        }
        if (value.getModuleId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModuleId());
        }
        final int _tmp;
        // true is stored as 1 and false as 0, the encoding the readers decode with != 0.
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getExpanded() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getActivityId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActivityId());
        }
      }
    };
    this.__deletionAdapterOfActivityBatch = new EntityDeletionOrUpdateAdapter<ActivityBatch>(__db) {
      @Override
      public String createQuery() {
        // A batch whose id is null binds NULL, and "id = NULL" matches nothing, so deleting an
        // unsaved batch removes no row.
        return "DELETE FROM `activities_batches` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityBatch value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfActivityBatch = new EntityDeletionOrUpdateAdapter<ActivityBatch>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites every column, id included with its own value, so an update
        // replaces the whole row with the object's current fields. OR ABORT turns a constraint
        // violation into an error that rolls back the caller's transaction.
        return "UPDATE OR ABORT `activities_batches` SET `id` = ?,`batch_id` = ?,`batch_name` = ?,`module_name` = ?,`module_id` = ?,`completed` = ?,`expanded` = ?,`activity_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityBatch value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBatchId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBatchId());
        }
        if (value.getBatchName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBatchName());
        }
        if (value.getModuleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModuleName());
        }
        if (value.getModuleId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModuleId());
        }
        final int _tmp;
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getExpanded() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getActivityId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActivityId());
        }
        // The ninth parameter repeats the id for the WHERE clause: with id 7 the row with id 7 is
        // overwritten, and with a null id no row is updated.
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
        // Removes every batch of one activity in a single statement, unlike the delete adapter,
        // which works one entity at a time by id.
        final String _query = "DELETE FROM activities_batches WHERE activity_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ActivityBatch activityBatch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      __insertionAdapterOfActivityBatch.insert(activityBatch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ActivityBatch> activitiesBatches) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item in the list is written in one transaction, so a failure part way through leaves
      // none of them stored.
      __insertionAdapterOfActivityBatch.insert(activitiesBatches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ActivityBatch activityBatch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes by the entity's id; a missing row is not an error.
      __deletionAdapterOfActivityBatch.handle(activityBatch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ActivityBatch activityBatch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure under OR ABORT throws here, which skips the success mark and rolls
      // the update back.
      __updateAdapterOfActivityBatch.handle(activityBatch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByActivityId(final String activityId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens, and the statement is handed back in
    // finally after endTransaction, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByActivityId.acquire();
    int _argIndex = 1;
    // A null activityId binds NULL, and equality with NULL is never true, so no rows are removed.
    if (activityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, activityId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but this method discards it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByActivityId.release(_stmt);
    }
  }

  @Override
  public List<ActivityBatch> findAll() {
    final String _sql = "SELECT * FROM activities_batches";
    // Pooled query with zero arguments; the finally block releases it after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All eight column positions are resolved by name before the loop, and a missing column
      // throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfBatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<ActivityBatch> _result = new ArrayList<ActivityBatch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityBatch _item;
        _item = new ActivityBatch();
        final Integer _tmpId;
        // getInt returns a primitive, so this NULL check is what lets a missing id come back as
        // null instead of a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpBatchId;
        // String columns are copied as-is; no null check is made for them.
        _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
        _item.setBatchId(_tmpBatchId);
        final String _tmpBatchName;
        _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName);
        _item.setBatchName(_tmpBatchName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _item.setModuleName(_tmpModuleName);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _item.setModuleId(_tmpModuleId);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        // Any non-zero stored value reads as true: 1 and 2 both become true, and only 0 becomes
        // false.
        _tmpCompleted = _tmp != 0;
        _item.setCompleted(_tmpCompleted);
        final boolean _tmpExpanded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_1 != 0;
        _item.setExpanded(_tmpExpanded);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        // Each row gets its own ActivityBatch, so the returned objects share no state.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ActivityBatch findById(final String id) {
    // The id arrives as a String and is bound as text, while the write adapters bind id as a long.
    final String _sql = "SELECT * FROM activities_batches WHERE id = ?";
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
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfBatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final ActivityBatch _result;
      // Only the first row is read; no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new ActivityBatch();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpBatchId;
        _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
        _result.setBatchId(_tmpBatchId);
        final String _tmpBatchName;
        _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName);
        _result.setBatchName(_tmpBatchName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _result.setModuleName(_tmpModuleName);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _result.setModuleId(_tmpModuleId);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        _result.setCompleted(_tmpCompleted);
        final boolean _tmpExpanded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_1 != 0;
        _result.setExpanded(_tmpExpanded);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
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
  public ActivityBatch findByActivityId(final String id) {
    // Same SQL as findAllByActivityId, but only the first row is kept. With several batches for
    // one activity, the query has no ORDER BY, so which one comes back is not fixed.
    final String _sql = "SELECT * FROM activities_batches WHERE activity_id = ?";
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
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfBatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final ActivityBatch _result;
      // With no batch for the activity, or a null id (NULL never equals anything), the result is
      // null.
      if(_cursor.moveToFirst()) {
        _result = new ActivityBatch();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpBatchId;
        _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
        _result.setBatchId(_tmpBatchId);
        final String _tmpBatchName;
        _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName);
        _result.setBatchName(_tmpBatchName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _result.setModuleName(_tmpModuleName);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _result.setModuleId(_tmpModuleId);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        _result.setCompleted(_tmpCompleted);
        final boolean _tmpExpanded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_1 != 0;
        _result.setExpanded(_tmpExpanded);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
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
  public ActivityBatch findByBatchId(final String id) {
    // Matches on the batch_id text column, not on the numeric id used by findById.
    final String _sql = "SELECT * FROM activities_batches WHERE batch_id = ?";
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
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfBatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final ActivityBatch _result;
      // The first matching row is mapped and any others are ignored; no match gives null.
      if(_cursor.moveToFirst()) {
        _result = new ActivityBatch();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpBatchId;
        _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
        _result.setBatchId(_tmpBatchId);
        final String _tmpBatchName;
        _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName);
        _result.setBatchName(_tmpBatchName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _result.setModuleName(_tmpModuleName);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _result.setModuleId(_tmpModuleId);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        _result.setCompleted(_tmpCompleted);
        final boolean _tmpExpanded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_1 != 0;
        _result.setExpanded(_tmpExpanded);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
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
  public List<ActivityBatch> findAllByActivityId(final String id) {
    // Returns every batch for the activity, where findByActivityId keeps only one; a null id
    // yields an empty list.
    final String _sql = "SELECT * FROM activities_batches WHERE activity_id = ?";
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
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfBatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      // Sized to the matched row count, so no matches gives an empty list.
      final List<ActivityBatch> _result = new ArrayList<ActivityBatch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityBatch _item;
        _item = new ActivityBatch();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpBatchId;
        _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
        _item.setBatchId(_tmpBatchId);
        final String _tmpBatchName;
        _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName);
        _item.setBatchName(_tmpBatchName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _item.setModuleName(_tmpModuleName);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _item.setModuleId(_tmpModuleId);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        _item.setCompleted(_tmpCompleted);
        final boolean _tmpExpanded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_1 != 0;
        _item.setExpanded(_tmpExpanded);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateBatchActivityId(final String activityId, final String activityTemplateId) {
    // Runs the interface's default body, reached through Kotlin's DefaultImpls, inside one
    // transaction, so what it writes commits together or rolls back together if it throws.
    __db.beginTransaction();
    try {
      ActivityBatchDao.DefaultImpls.updateBatchActivityId(this, activityId, activityTemplateId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
