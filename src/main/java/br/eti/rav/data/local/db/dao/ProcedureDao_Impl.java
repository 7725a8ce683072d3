/*
 * Stores and reads Procedure rows in the `procedures` table through Room on the supplied
 * RoomDatabase. The constructor builds the insert, delete and update adapters and a shared
 * delete-by-activity statement once. Each write method runs one of them inside its own
 * transaction. The read methods each build a one-off query, copy every column of each row onto a
 * new Procedure by column name, and then close the cursor and release the query in a finally
 * block. Every public method here except updateProcedureActivityId first checks that it is not
 * running inside a suspending transaction. key_db identifies the row to delete or update, while
 * procedure_id and activity_id are the lookup columns.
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

import br.eti.rav.data.model.db.Procedure;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProcedureDao_Impl implements ProcedureDao {
  // Database that every adapter and query here is bound to. Its beginTransaction and
  // endTransaction calls bracket every write.
  private final RoomDatabase __db;

  // Because it uses INSERT OR REPLACE, a row that hits a uniqueness or primary-key conflict
  // replaces the existing row instead of making the insert fail.
  private final EntityInsertionAdapter<Procedure> __insertionAdapterOfProcedure;

  // Matches rows on key_db alone, so only the key of the passed Procedure matters when deleting.
  private final EntityDeletionOrUpdateAdapter<Procedure> __deletionAdapterOfProcedure;

  // Rewrites every column of the row whose key_db equals the entity's key.
  private final EntityDeletionOrUpdateAdapter<Procedure> __updateAdapterOfProcedure;

  // The statement is compiled once and reused: acquire() hands it out and release() returns it, so
  // each acquire needs a matching release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByActivityId;

  public ProcedureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProcedure = new EntityInsertionAdapter<Procedure>(__db) {
      @Override
      public String createQuery() {
        // The 14 placeholders map by position to bind indices 1 to 14 below. For example, `name`
        // is the second column, so it is bound at index 2. Adding or reordering a column means
        // changing this list, the placeholder count and the bind sequence together.
        return "INSERT OR REPLACE INTO `procedures` (`key_db`,`name`,`type`,`procedure_id`,`picket_destination`,`batch_destination`,`procedure_type_id`,`inherit_type`,`activity_type_name`,`activity_id`,`description`,`module_destination`,`destination`,`checklist_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Procedure value) {
        // A null key is bound as SQL NULL rather than skipped, so every placeholder receives a
        // value. The Integer key is widened to long for bindLong.
        if (value.getKeyDB() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getKeyDB());
        }
        // String fields follow the same null branch because Android's bindString rejects null.
        // Each nullable getter therefore needs its explicit bindNull path.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getProcedureId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProcedureId());
        }
        if (value.getPicketDestination() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPicketDestination());
        }
        if (value.getBatchDestination() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBatchDestination());
        }
        if (value.getProcedureTypeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProcedureTypeId());
        }
        if (value.getInheritType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInheritType());
        }
        if (value.getActivityTypeName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getActivityTypeName());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActivityId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        if (value.getModuleDestination() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getModuleDestination());
        }
        if (value.getDestination() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDestination());
        }
        if (value.getCheckListId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCheckListId());
        }
      }
    };
    this.__deletionAdapterOfProcedure = new EntityDeletionOrUpdateAdapter<Procedure>(__db) {
      @Override
      public String createQuery() {
        // With a null key the comparison `key_db = NULL` is never true in SQL, so deleting an
        // unsaved Procedure removes nothing and raises no error.
        return "DELETE FROM `procedures` WHERE `key_db` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Procedure value) {
        if (value.getKeyDB() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getKeyDB());
        }
      }
    };
    this.__updateAdapterOfProcedure = new EntityDeletionOrUpdateAdapter<Procedure>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites key_db with the entity's own key, and the WHERE clause uses a 15th
        // placeholder bound to that same key. If no row has that key, nothing changes. OR ABORT
        // makes a constraint violation fail this statement instead of replacing rows.
        return "UPDATE OR ABORT `procedures` SET `key_db` = ?,`name` = ?,`type` = ?,`procedure_id` = ?,`picket_destination` = ?,`batch_destination` = ?,`procedure_type_id` = ?,`inherit_type` = ?,`activity_type_name` = ?,`activity_id` = ?,`description` = ?,`module_destination` = ?,`destination` = ?,`checklist_id` = ? WHERE `key_db` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Procedure value) {
        // Indices 1 to 14 repeat the insert binding exactly, so the SET columns line up with the
        // same getters.
        if (value.getKeyDB() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getKeyDB());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getProcedureId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProcedureId());
        }
        if (value.getPicketDestination() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPicketDestination());
        }
        if (value.getBatchDestination() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBatchDestination());
        }
        if (value.getProcedureTypeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProcedureTypeId());
        }
        if (value.getInheritType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInheritType());
        }
        if (value.getActivityTypeName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getActivityTypeName());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActivityId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        if (value.getModuleDestination() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getModuleDestination());
        }
        if (value.getDestination() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDestination());
        }
        if (value.getCheckListId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCheckListId());
        }
        // Index 15 feeds the WHERE clause. A null key binds NULL there, which matches no row, so
        // the update affects nothing.
        if (value.getKeyDB() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getKeyDB());
        }
      }
    };
    this.__preparedStmtOfDeleteAllByActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single placeholder for the activity id. This statement is bound and run only by
        // deleteAllByActivityId.
        final String _query = "DELETE FROM procedures WHERE activity_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(Procedure procedure) {
    // Throws if the caller is inside a suspending transaction, so these blocking methods must be
    // called directly, not from within one.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when the insert returns normally. endTransaction in
    // the finally block then commits, or rolls back if an exception skipped the success mark.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProcedure.insert(procedure);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Procedure> procedures) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element rolls back the
      // elements already written. An empty list commits nothing. If two elements share a key, the
      // later one replaces the earlier because of OR REPLACE.
      __insertionAdapterOfProcedure.insert(procedures);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Procedure procedure) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and runs the DELETE. The affected-row count it returns is discarded
      // here.
      __deletionAdapterOfProcedure.handle(procedure);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Procedure procedure) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so an update that matched no row is indistinguishable
      // from a successful one.
      __updateAdapterOfProcedure.handle(procedure);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByActivityId(String activityId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement and binds it before the transaction opens. The finally
    // block below must return it with release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByActivityId.acquire();
    int _argIndex = 1;
    // A null activityId binds NULL, and `activity_id = NULL` matches no row in SQL, so nothing is
    // deleted.
    if (activityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, activityId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete removes every row with that activity id in one statement. The returned
      // count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction and inside finally, so it goes back for
      // reuse even when the delete throws.
      __preparedStmtOfDeleteAllByActivityId.release(_stmt);
    }
  }

  @Override
  public List<Procedure> findAll() {
    final String _sql = "SELECT * FROM procedures";
    // The argument count is 0 because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the order of SELECT * does not matter. A
      // column missing from the table throws before any row is read.
      final int _cursorIndexOfKeyDB = CursorUtil.getColumnIndexOrThrow(_cursor, "key_db");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfProcedureId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_id");
      final int _cursorIndexOfPicketDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_destination");
      final int _cursorIndexOfBatchDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_destination");
      final int _cursorIndexOfProcedureTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_type_id");
      final int _cursorIndexOfInheritType = CursorUtil.getColumnIndexOrThrow(_cursor, "inherit_type");
      final int _cursorIndexOfActivityTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type_name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfModuleDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "module_destination");
      final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_id");
      // The list is pre-sized to the row count. An empty table gives an empty list, never null.
      final List<Procedure> _result = new ArrayList<Procedure>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Procedure _item;
        _item = new Procedure();
        final Integer _tmpKeyDB;
        // key_db is checked with isNull because getInt cannot represent NULL. Without the check, a
        // NULL key would come back as a number instead of null.
        if (_cursor.isNull(_cursorIndexOfKeyDB)) {
          _tmpKeyDB = null;
        } else {
          _tmpKeyDB = _cursor.getInt(_cursorIndexOfKeyDB);
        }
        _item.setKeyDB(_tmpKeyDB);
        final String _tmpName;
        // SQLite cursors return null from getString for a NULL column, so string fields are copied
        // without an isNull check.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpProcedureId;
        _tmpProcedureId = _cursor.getString(_cursorIndexOfProcedureId);
        _item.setProcedureId(_tmpProcedureId);
        final String _tmpPicketDestination;
        _tmpPicketDestination = _cursor.getString(_cursorIndexOfPicketDestination);
        _item.setPicketDestination(_tmpPicketDestination);
        final String _tmpBatchDestination;
        _tmpBatchDestination = _cursor.getString(_cursorIndexOfBatchDestination);
        _item.setBatchDestination(_tmpBatchDestination);
        final String _tmpProcedureTypeId;
        _tmpProcedureTypeId = _cursor.getString(_cursorIndexOfProcedureTypeId);
        _item.setProcedureTypeId(_tmpProcedureTypeId);
        final String _tmpInheritType;
        _tmpInheritType = _cursor.getString(_cursorIndexOfInheritType);
        _item.setInheritType(_tmpInheritType);
        final String _tmpActivityTypeName;
        _tmpActivityTypeName = _cursor.getString(_cursorIndexOfActivityTypeName);
        _item.setActivityTypeName(_tmpActivityTypeName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpModuleDestination;
        _tmpModuleDestination = _cursor.getString(_cursorIndexOfModuleDestination);
        _item.setModuleDestination(_tmpModuleDestination);
        final String _tmpDestination;
        _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
        _item.setDestination(_tmpDestination);
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        _item.setCheckListId(_tmpCheckListId);
        // One new Procedure is added per row, in the order the cursor returns them. No ORDER BY is
        // given, so that order is whatever SQLite produces.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and releases the query even if mapping throws. After
      // release the RoomSQLiteQuery goes back to Room's pool and must not be touched.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Procedure findByProcedureId(String procedureId) {
    final String _sql = "SELECT * FROM procedures WHERE procedure_id = ?";
    // The argument count is 1, matching the single procedure_id placeholder bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null procedureId binds NULL, which matches no row, so the method returns null.
    if (procedureId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, procedureId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyDB = CursorUtil.getColumnIndexOrThrow(_cursor, "key_db");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfProcedureId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_id");
      final int _cursorIndexOfPicketDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_destination");
      final int _cursorIndexOfBatchDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_destination");
      final int _cursorIndexOfProcedureTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_type_id");
      final int _cursorIndexOfInheritType = CursorUtil.getColumnIndexOrThrow(_cursor, "inherit_type");
      final int _cursorIndexOfActivityTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type_name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfModuleDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "module_destination");
      final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_id");
      final Procedure _result;
      // Only the first matching row is mapped. If several rows share this procedure_id, the others
      // are ignored, and with no ORDER BY which one comes first is up to SQLite. An empty result
      // yields null.
      if (_cursor.moveToFirst()) {
        _result = new Procedure();
        // The key uses the same isNull guard as findAll so that a NULL key stays null.
        final Integer _tmpKeyDB;
        if (_cursor.isNull(_cursorIndexOfKeyDB)) {
          _tmpKeyDB = null;
        } else {
          _tmpKeyDB = _cursor.getInt(_cursorIndexOfKeyDB);
        }
        _result.setKeyDB(_tmpKeyDB);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpProcedureId;
        _tmpProcedureId = _cursor.getString(_cursorIndexOfProcedureId);
        _result.setProcedureId(_tmpProcedureId);
        final String _tmpPicketDestination;
        _tmpPicketDestination = _cursor.getString(_cursorIndexOfPicketDestination);
        _result.setPicketDestination(_tmpPicketDestination);
        final String _tmpBatchDestination;
        _tmpBatchDestination = _cursor.getString(_cursorIndexOfBatchDestination);
        _result.setBatchDestination(_tmpBatchDestination);
        final String _tmpProcedureTypeId;
        _tmpProcedureTypeId = _cursor.getString(_cursorIndexOfProcedureTypeId);
        _result.setProcedureTypeId(_tmpProcedureTypeId);
        final String _tmpInheritType;
        _tmpInheritType = _cursor.getString(_cursorIndexOfInheritType);
        _result.setInheritType(_tmpInheritType);
        final String _tmpActivityTypeName;
        _tmpActivityTypeName = _cursor.getString(_cursorIndexOfActivityTypeName);
        _result.setActivityTypeName(_tmpActivityTypeName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpModuleDestination;
        _tmpModuleDestination = _cursor.getString(_cursorIndexOfModuleDestination);
        _result.setModuleDestination(_tmpModuleDestination);
        final String _tmpDestination;
        _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
        _result.setDestination(_tmpDestination);
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        _result.setCheckListId(_tmpCheckListId);
      } else {
        _result = null;
      }
      // Callers must handle a null return whenever no row matched.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Procedure> findAllByActivityId(String activityId) {
    final String _sql = "SELECT * FROM procedures WHERE activity_id = ?";
    // The query binds one argument for activity_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passing null binds NULL and always produces an empty list, because `activity_id = NULL` is
    // never true.
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyDB = CursorUtil.getColumnIndexOrThrow(_cursor, "key_db");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfProcedureId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_id");
      final int _cursorIndexOfPicketDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "picket_destination");
      final int _cursorIndexOfBatchDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_destination");
      final int _cursorIndexOfProcedureTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_type_id");
      final int _cursorIndexOfInheritType = CursorUtil.getColumnIndexOrThrow(_cursor, "inherit_type");
      final int _cursorIndexOfActivityTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type_name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfModuleDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "module_destination");
      final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_id");
      // The result is sized from the matched row count. For example, three rows with this activity
      // id produce a three-element list, and none produce an empty list.
      final List<Procedure> _result = new ArrayList<Procedure>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Procedure _item;
        _item = new Procedure();
        final Integer _tmpKeyDB;
        // The key gets the same NULL guard as in the other readers.
        if (_cursor.isNull(_cursorIndexOfKeyDB)) {
          _tmpKeyDB = null;
        } else {
          _tmpKeyDB = _cursor.getInt(_cursorIndexOfKeyDB);
        }
        _item.setKeyDB(_tmpKeyDB);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpProcedureId;
        _tmpProcedureId = _cursor.getString(_cursorIndexOfProcedureId);
        _item.setProcedureId(_tmpProcedureId);
        final String _tmpPicketDestination;
        _tmpPicketDestination = _cursor.getString(_cursorIndexOfPicketDestination);
        _item.setPicketDestination(_tmpPicketDestination);
        final String _tmpBatchDestination;
        _tmpBatchDestination = _cursor.getString(_cursorIndexOfBatchDestination);
        _item.setBatchDestination(_tmpBatchDestination);
        final String _tmpProcedureTypeId;
        _tmpProcedureTypeId = _cursor.getString(_cursorIndexOfProcedureTypeId);
        _item.setProcedureTypeId(_tmpProcedureTypeId);
        final String _tmpInheritType;
        _tmpInheritType = _cursor.getString(_cursorIndexOfInheritType);
        _item.setInheritType(_tmpInheritType);
        final String _tmpActivityTypeName;
        _tmpActivityTypeName = _cursor.getString(_cursorIndexOfActivityTypeName);
        _item.setActivityTypeName(_tmpActivityTypeName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpModuleDestination;
        _tmpModuleDestination = _cursor.getString(_cursorIndexOfModuleDestination);
        _item.setModuleDestination(_tmpModuleDestination);
        final String _tmpDestination;
        _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
        _item.setDestination(_tmpDestination);
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        _item.setCheckListId(_tmpCheckListId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // As in the other readers, the cursor is closed and the query is returned to the pool
      // whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Delegates to the interface's default implementation.
  @Override
  public void updateProcedureActivityId(String procedureId, String activityId) {
    // Both ids are forwarded unchanged, nulls included, with this DAO as the receiver. No
    // transaction or suspension check is opened in this method itself.
    ProcedureDao.DefaultImpls.updateProcedureActivityId(this, procedureId, activityId);
  }
}
