/*
 * Maps rows of the check_lists_sections table to ActivityCheckListSection objects and back through
 * Room, over one shared RoomDatabase. The constructor builds reusable SQL adapters for insert,
 * delete, update and bulk delete by activity. The write methods run those adapters inside a
 * transaction. The query methods bind their arguments, read a cursor and copy each column into a
 * new entity. Every method is a blocking call on the caller's thread, and every one except
 * updateActivityId first runs Room's guard against blocking use from inside a suspending
 * transaction.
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

import br.eti.rav.data.model.db.ActivityCheckListSection;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityCheckListSectionDao_Impl implements ActivityCheckListSectionDao {
  // Database handle shared by every adapter and query here; every transaction and cursor goes
  // through it.
  private final RoomDatabase __db;

  // Compiled once in the constructor and reused by both insert and insertAll, so the SQL is
  // prepared once per DAO instance rather than per call.
  private final EntityInsertionAdapter<ActivityCheckListSection> __insertionAdapterOfActivityCheckListSection;

  // Deletes a single row matched only by the entity's id; the other fields of the passed object
  // are ignored.
  private final EntityDeletionOrUpdateAdapter<ActivityCheckListSection> __deletionAdapterOfActivityCheckListSection;

  // Rewrites every column of the row whose id equals the entity's current id.
  private final EntityDeletionOrUpdateAdapter<ActivityCheckListSection> __updateAdapterOfActivityCheckListSection;

  // Shared statement for the bulk delete; acquire and release must be paired so the compiled
  // statement can be handed to the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByActivityId;

  public ActivityCheckListSectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityCheckListSection = new EntityInsertionAdapter<ActivityCheckListSection>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, a row that breaks a uniqueness constraint is deleted and the new
        // one written in its place instead of the insert failing, so inserting an existing section
        // overwrites it.
        return "INSERT OR REPLACE INTO `check_lists_sections` (`id`,`name`,`activity_id`,`check_list_id`,`index`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityCheckListSection value) {
        // The id is bound with no null check, unlike the other columns, so callers must give every
        // section a non-null id before inserting.
        stmt.bindString(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityId());
        }
        if (value.getCheckListId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckListId());
        }
        // index is a nullable Integer; null is written as SQL NULL so it stays distinct from
        // position 0.
        if (value.getIndex() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIndex());
        }
      }
    };
    this.__deletionAdapterOfActivityCheckListSection = new EntityDeletionOrUpdateAdapter<ActivityCheckListSection>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `check_lists_sections` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityCheckListSection value) {
        // Only the key takes part, so a stale object with an outdated name or index still deletes
        // the matching row.
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfActivityCheckListSection = new EntityDeletionOrUpdateAdapter<ActivityCheckListSection>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement and throw, which ends the
        // surrounding transaction without committing.
        return "UPDATE OR ABORT `check_lists_sections` SET `id` = ?,`name` = ?,`activity_id` = ?,`check_list_id` = ?,`index` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityCheckListSection value) {
        // Slots 1 to 5 take the new values and slot 6 the id used in WHERE, so the same id is
        // bound twice and a changed id cannot be written by this update.
        stmt.bindString(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityId());
        }
        if (value.getCheckListId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckListId());
        }
        if (value.getIndex() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIndex());
        }
        stmt.bindString(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllByActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every section of one activity whatever check list it belongs to.
        final String _query = "DELETE FROM check_lists_sections WHERE activity_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ActivityCheckListSection activityCheckListSection) {
    __db.assertNotSuspendingTransaction();
    // The single insert is wrapped in its own transaction, so a failure in the adapter leaves
    // nothing committed; endTransaction in finally rolls back when setTransactionSuccessful was
    // not reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityCheckListSection.insert(activityCheckListSection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ActivityCheckListSection> activityCheckListSection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs one insert per element inside this single transaction, so either all
      // sections are written or, on any failure, none are; an empty list commits an empty
      // transaction.
      __insertionAdapterOfActivityCheckListSection.insert(activityCheckListSection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ActivityCheckListSection activityCheckListSection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows that the adapter returns is discarded, so deleting a section
      // that is not stored passes silently.
      __deletionAdapterOfActivityCheckListSection.handle(activityCheckListSection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ActivityCheckListSection activityCheckListSection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the count of changed rows is discarded; updating an id that is not stored
      // changes nothing and raises no error.
      __updateAdapterOfActivityCheckListSection.handle(activityCheckListSection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByActivityId(final String activityId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins, and released in finally
    // only after endTransaction, so it is never handed out while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByActivityId.acquire();
    int _argIndex = 1;
    // Binding null yields activity_id = NULL, which SQL never evaluates as true, so a null
    // argument deletes nothing.
    if (activityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, activityId);
    }
    __db.beginTransaction();
    try {
      // Executes one DELETE covering all matching rows; its row count is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByActivityId.release(_stmt);
    }
  }

  @Override
  public List<ActivityCheckListSection> findAll() {
    final String _sql = "SELECT * FROM check_lists_sections";
    // Zero bind arguments; the pooled query object is returned to Room's pool by release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs outside any explicit transaction, and the flag passed as false asks for no
    // cancellation support.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws here
      // rather than giving wrong data for each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      // The row count sizes the list up front; an empty table returns an empty list, never null.
      final List<ActivityCheckListSection> _result = new ArrayList<ActivityCheckListSection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityCheckListSection _item;
        _item = new ActivityCheckListSection();
        final String _tmpId;
        // getString returns null for a NULL column, so the text fields need no isNull check.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        _item.setCheckListId(_tmpCheckListId);
        final Integer _tmpIndex;
        // getInt would turn SQL NULL into 0, so the null test runs first; a row storing NULL gives
        // index null, while a row storing 0 gives 0.
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        }
        _item.setIndex(_tmpIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ActivityCheckListSection findById(final String id) {
    final String _sql = "SELECT * FROM check_lists_sections WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passing null gives id = NULL, which matches no row, so the method returns null just as for
    // an unknown id.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final ActivityCheckListSection _result;
      // Only the first row is read; any further rows the query returns are ignored.
      if(_cursor.moveToFirst()) {
        _result = new ActivityCheckListSection();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        _result.setCheckListId(_tmpCheckListId);
        final Integer _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        }
        _result.setIndex(_tmpIndex);
      } else {
        // No matching row is reported as null, not as an exception, so callers must check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ActivityCheckListSection findByActivityIdAndMachineIdAndSectionId(final String activityId, final String checkListId, final String sectionId) {
    // All three values must match; the section id alone would already pick one row, and the other
    // two conditions narrow the match further, so a wrong activity or check list returns null.
    final String _sql = "SELECT * FROM check_lists_sections WHERE activity_id = ? AND check_list_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    // Each placeholder gets its own slot in SQL order, 1 for activity_id, 2 for check_list_id and
    // 3 for id; swapping arguments would silently match nothing.
    _argIndex = 2;
    if (checkListId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checkListId);
    }
    _argIndex = 3;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final ActivityCheckListSection _result;
      // As in findById, an empty cursor yields null and only the first row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new ActivityCheckListSection();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        _result.setCheckListId(_tmpCheckListId);
        final Integer _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        }
        _result.setIndex(_tmpIndex);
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
  public List<ActivityCheckListSection> findAllByActivityIdAndCheckListId(final String activityId, final String checkListId) {
    // Both filters must match; a null for either argument makes its comparison never true, so the
    // result is an empty list.
    final String _sql = "SELECT * FROM check_lists_sections WHERE activity_id = ? AND check_list_id = ?";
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      // Rows come back in whatever order SQLite yields, since the query has no ORDER BY; callers
      // that need index order must sort.
      final List<ActivityCheckListSection> _result = new ArrayList<ActivityCheckListSection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityCheckListSection _item;
        _item = new ActivityCheckListSection();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        _item.setCheckListId(_tmpCheckListId);
        final Integer _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        }
        _item.setIndex(_tmpIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityCheckListSection> findAllByActivityId(final String activityId) {
    // Returns every section of one activity across all its check lists, the same set that
    // deleteAllByActivityId removes.
    final String _sql = "SELECT * FROM check_lists_sections WHERE activity_id = ?";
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
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "check_list_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      // An activity with no sections, or a null activityId, gives an empty list.
      final List<ActivityCheckListSection> _result = new ArrayList<ActivityCheckListSection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityCheckListSection _item;
        _item = new ActivityCheckListSection();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        _item.setCheckListId(_tmpCheckListId);
        final Integer _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          // Same null-versus-zero handling for index as in the other readers.
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        }
        _item.setIndex(_tmpIndex);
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
    // The body comes from the interface's default implementation and is passed this DAO, so any
    // DAO calls it makes share this one transaction and commit or roll back together.
    __db.beginTransaction();
    try {
      // Any exception thrown here skips setTransactionSuccessful, so endTransaction rolls back
      // every change made inside.
      ActivityCheckListSectionDao.DefaultImpls.updateActivityId(this, activityId, activityTemplateId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
