/*
 * Maps ActivityObject instances to and from rows of the SQLite table activities through Room's
 * statement helpers, implementing the ActivityObjectDao contract. Writes go through three entity
 * adapters and one shared DELETE statement. All four are built once in the constructor against the
 * same RoomDatabase and reused on every call, and each write runs in its own transaction. Reads
 * borrow a pooled RoomSQLiteQuery, bind string arguments, open a cursor and copy each column into
 * a fresh ActivityObject. On the way, the evidence and path columns pass through Converters and
 * the integer flag columns become booleans again. Every read and write first checks that the
 * caller is not inside a suspending Room transaction.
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

import br.eti.rav.data.local.db.Converters;
import br.eti.rav.data.model.db.ActivityObject;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are final and set once in the constructor, and the class keeps no other state. Each
 * call borrows a compiled statement or a pooled query, uses it and hands it back before returning,
 * so one instance can serve repeated calls on the same database. The unchecked-warning suppression
 * applies to the whole class.
 */
@SuppressWarnings("unchecked")
public final class ActivityObjectDao_Impl implements ActivityObjectDao {
  /**
   * The database that every statement, cursor and transaction in this class runs against. The
   * adapters below are given the same instance, so the statements they execute take part in the
   * transactions that the write methods open on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole ActivityObject into all 27 columns. It backs both insert and insertAll, which
   * differ only in passing one object or a list to it.
   */
  private final EntityInsertionAdapter<ActivityObject> __insertionAdapterOfActivityObject;

  /**
   * Deletes by the id column alone, so only getId() of the object passed to delete matters. Every
   * other field of that object is ignored when choosing the row to remove.
   */
  private final EntityDeletionOrUpdateAdapter<ActivityObject> __deletionAdapterOfActivityObject;

  /**
   * Rewrites all 27 columns of the row whose id equals the object's id. Unlike the insertion
   * adapter it never creates a row: an id that is not in the table changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<ActivityObject> __updateAdapterOfActivityObject;

  /**
   * Holds one compiled DELETE keyed on activity_id. deleteByActivityId borrows it through acquire
   * and gives it back through release, so the SQL is not recompiled on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByActivityId;

  /**
   * Only creates the helper objects. Room's statement helpers take their SQL from createQuery and
   * prepare it when a statement is first acquired. Each anonymous subclass keeps its column list
   * and its bind positions side by side, and the two must stay in step whenever a column is added,
   * removed or renamed.
   */
  public ActivityObjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityObject = new EntityInsertionAdapter<ActivityObject>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that an insert colliding with an existing row on any uniqueness
        // constraint of the table deletes that row and writes the new one, instead of failing. The
        // 27 placeholders are positional: the n-th column name pairs with bind position n below,
        // so id is position 1 and path is position 27.
        return "INSERT OR REPLACE INTO `activities` (`id`,`name`,`status`,`priority`,`observation`,`type`,`activity_type`,`evidence`,`read`,`recurrence_date`,`audioFilePath`,`recurrence_id`,`status_date`,`qtd_animals`,`qtd_pickets`,`qtd_animals_in_batches`,`activity_template_code`,`activity_user_id`,`user_created_name`,`activity_id`,`all_day`,`start_date`,`end_date`,`start_date_time`,`updated_at`,`project_id`,`path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityObject value) {
        // Each nullable getter is checked before binding because bindString does not accept a null
        // value; a null field is written as SQL NULL instead. Positions run from 1 to 27 in the
        // same order as the column list in createQuery.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPriority());
        }
        if (value.getObservation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getObservation());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getActivityType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActivityType());
        }
        // Evidence is stored as the text produced by Converters.fromEvidence, and a null result
        // from the converter puts SQL NULL in the column. Reads rebuild the field with
        // Converters.toEvidence, so the two converter methods must stay inverse for a stored
        // object to come back equal.
        final String _tmp = Converters.fromEvidence(value.getEvidence());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // getRead() is used directly in a condition with no null check, so this column is always
        // bound, true as 1 and false as 0.
        final int _tmp_1 = value.getRead() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getRecurrenceDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRecurrenceDate());
        }
        if (value.getAudioFilePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAudioFilePath());
        }
        if (value.getRecurrenceId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRecurrenceId());
        }
        if (value.getStatusDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatusDate());
        }
        // The three quantity fields are bound as text with bindString, not as numbers, and are
        // read back with getString. Whatever string the object holds, for example "12" or "12
        // head", comes back unchanged, and SQL comparisons on these columns compare text.
        if (value.getQtdAnimals() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQtdAnimals());
        }
        if (value.getQtdPickets() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getQtdPickets());
        }
        if (value.getQtdAnimalsInBatches() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getQtdAnimalsInBatches());
        }
        if (value.getActivityTemplateCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getActivityTemplateCode());
        }
        if (value.getActivityUserId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getActivityUserId());
        }
        if (value.getUserCreatedName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserCreatedName());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getActivityId());
        }
        // allDay keeps three states: Boolean.TRUE is stored as 1, Boolean.FALSE as 0 and null as
        // SQL NULL. getAllDay() is called twice, and the null test in front keeps the second call
        // from unboxing a null.
        final Integer _tmp_2 = value.getAllDay() == null ? null : (value.getAllDay() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_2);
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEndDate());
        }
        // startDateTime is the only field here bound with bindLong. A null Long becomes SQL NULL
        // rather than 0, which keeps an unset value apart from a stored 0.
        if (value.getStartDateTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getStartDateTime());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUpdatedAt());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProjectId());
        }
        // The path list is flattened into one string by Converters.fromArrayListPathCoordinates
        // and rebuilt on read by toArrayListPathCoordinates. When the converter returns null, the
        // column is stored as SQL NULL.
        final String _tmp_3 = Converters.fromArrayListPathCoordinates(value.getPath());
        if (_tmp_3 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_3);
        }
      }
    };
    // Backs delete(). Room's handle() binds the object through the bind method below, runs the
    // DELETE and returns the number of rows removed.
    this.__deletionAdapterOfActivityObject = new EntityDeletionOrUpdateAdapter<ActivityObject>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only. An object whose id matches no row deletes nothing and raises no
        // error.
        return "DELETE FROM `activities` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityObject value) {
        // A null id is bound as SQL NULL. In SQL, id = NULL is never true, so deleting an object
        // that has no id removes no rows.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Backs update(). It binds 28 values because the id appears twice, once in the SET list and
    // once in the WHERE clause.
    this.__updateAdapterOfActivityObject = new EntityDeletionOrUpdateAdapter<ActivityObject>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement, undo its own changes and
        // throw. The transaction opened by update() then ends without being marked successful and
        // is rolled back. If no row has the given id, zero rows change and nothing is inserted.
        return "UPDATE OR ABORT `activities` SET `id` = ?,`name` = ?,`status` = ?,`priority` = ?,`observation` = ?,`type` = ?,`activity_type` = ?,`evidence` = ?,`read` = ?,`recurrence_date` = ?,`audioFilePath` = ?,`recurrence_id` = ?,`status_date` = ?,`qtd_animals` = ?,`qtd_pickets` = ?,`qtd_animals_in_batches` = ?,`activity_template_code` = ?,`activity_user_id` = ?,`user_created_name` = ?,`activity_id` = ?,`all_day` = ?,`start_date` = ?,`end_date` = ?,`start_date_time` = ?,`updated_at` = ?,`project_id` = ?,`path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityObject value) {
        // Positions 1 to 27 mirror the insertion adapter's bind exactly, field for field. A change
        // to the column list has to be made in both bind methods and in both SQL strings, or
        // values land in the wrong columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPriority());
        }
        if (value.getObservation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getObservation());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getActivityType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActivityType());
        }
        final String _tmp = Converters.fromEvidence(value.getEvidence());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // As on insert, the read flag is bound without a null check, so an update always writes 1
        // or 0 to this column and can never set it to NULL.
        final int _tmp_1 = value.getRead() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getRecurrenceDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRecurrenceDate());
        }
        if (value.getAudioFilePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAudioFilePath());
        }
        if (value.getRecurrenceId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRecurrenceId());
        }
        if (value.getStatusDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatusDate());
        }
        if (value.getQtdAnimals() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQtdAnimals());
        }
        if (value.getQtdPickets() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getQtdPickets());
        }
        if (value.getQtdAnimalsInBatches() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getQtdAnimalsInBatches());
        }
        if (value.getActivityTemplateCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getActivityTemplateCode());
        }
        if (value.getActivityUserId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getActivityUserId());
        }
        if (value.getUserCreatedName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserCreatedName());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getActivityId());
        }
        // The same three-state encoding as on insert. An update from an object whose allDay is
        // null sets the column to NULL, replacing whatever flag was stored before.
        final Integer _tmp_2 = value.getAllDay() == null ? null : (value.getAllDay() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_2);
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEndDate());
        }
        // A null startDateTime on the object clears the stored value to NULL on update; the old
        // value is not kept.
        if (value.getStartDateTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getStartDateTime());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUpdatedAt());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProjectId());
        }
        // The path is reserialized from the object on every update, even when it has not changed,
        // since the statement rewrites every column.
        final String _tmp_3 = Converters.fromArrayListPathCoordinates(value.getPath());
        if (_tmp_3 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_3);
        }
        // Position 28 feeds the WHERE clause. Binding the same id at positions 1 and 28 keeps the
        // row's key: an object with id "a1" sets id to "a1" on the row whose id is "a1". A null id
        // matches no row, so the update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getId());
        }
      }
    };
    // Used by deleteByActivityId. It removes every row whose activity_id equals the bound value,
    // whereas the delete adapter works on one id at a time.
    this.__preparedStmtOfDeleteByActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no LIMIT, so it deletes every matching row. A value repeated across
        // several rows clears all of them in one call.
        final String _query = "DELETE FROM activities WHERE activity_id = ?";
        return _query;
      }
    };
  }

  /**
   * Saves one activity in its own transaction, replacing any row it conflicts with. If the caller
   * already holds a transaction on this database, the work joins it and is committed or rolled
   * back together with the caller's work.
   */
  @Override
  public void insert(final ActivityObject activity) {
    // Throws when the calling thread is inside a Room suspending (coroutine) transaction, where
    // this blocking call is not allowed. The check comes before beginTransaction, so a failed
    // check leaves no transaction open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled INSERT, binds the object, executes it and releases the
      // statement again.
      __insertionAdapterOfActivityObject.insert(activity);
      // Marking success before endTransaction is what commits the work. If insert throws, this
      // line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is closed on every path, including when the insert
      // throws. Without it the connection would stay inside an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so it is all or nothing. With three objects where
   * the second insert throws, the first is rolled back too and the table is left unchanged. An
   * empty list runs no INSERT and commits an empty transaction.
   */
  @Override
  public void insertAll(final List<ActivityObject> activities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for the whole list, rebinding it for each
      // element in list order. Because of OR REPLACE, when two elements conflict on a unique
      // column, the later one is the one left in the table.
      __insertionAdapterOfActivityObject.insert(activities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals activityObject.getId(); no other field of the object is
   * compared.
   */
  @Override
  public void delete(final ActivityObject activityObject) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the count of deleted rows, and the count is dropped here. A caller cannot
      // tell whether a row actually existed.
      __deletionAdapterOfActivityObject.handle(activityObject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of an existing row from the object. Fields the caller left null become
   * SQL NULL; they do not keep the stored values.
   */
  @Override
  public void update(final ActivityObject activityObject) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of changed rows is not reported. An object whose id is absent from the table is
      // silently not written, whereas insert would add it as a new row.
      __updateAdapterOfActivityObject.handle(activityObject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by activity_id instead of the row key. It uses the shared prepared statement, so
   * repeated calls do not recompile the SQL.
   */
  @Override
  public void deleteByActivityId(final String activityId) {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the compiled statement. It has to be given back with release() so the
    // next call can reuse it, and the finally block does that.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByActivityId.acquire();
    int _argIndex = 1;
    // A null activityId binds SQL NULL, and activity_id = NULL is never true, so a null argument
    // deletes nothing. Rows whose activity_id is NULL cannot be removed through this method.
    if (activityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, activityId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows deleted, but the value is discarded. Zero
      // matches and many matches look the same to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits in finally, so the statement goes back for reuse even when the delete
      // throws, and only after endTransaction has closed the transaction it ran in.
      __preparedStmtOfDeleteByActivityId.release(_stmt);
    }
  }

  /**
   * Loads every row of the table with no filter and no ordering. The list follows whatever order
   * SQLite returns, and the whole table is built in memory at once.
   */
  @Override
  public List<ActivityObject> findAll() {
    final String _sql = "SELECT * FROM activities";
    // Borrows a pooled query object sized for zero arguments. release() in finally hands it back,
    // so nothing may keep a reference to it after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false asks for the live cursor rather than an in-memory copy. The null means no
    // cancellation signal, so the query cannot be cancelled once it has started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so SELECT * may return the
      // columns in any order. getColumnIndexOrThrow throws if a column such as path is missing
      // from the table, and the whole read then fails rather than leaving a field unset.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
      final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfRecurrenceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence_date");
      final int _cursorIndexOfAudioFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilePath");
      final int _cursorIndexOfRecurrenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence_id");
      final int _cursorIndexOfStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "status_date");
      final int _cursorIndexOfQtdAnimals = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_animals");
      final int _cursorIndexOfQtdPickets = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_pickets");
      final int _cursorIndexOfQtdAnimalsInBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_animals_in_batches");
      final int _cursorIndexOfActivityTemplateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_template_code");
      final int _cursorIndexOfActivityUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_user_id");
      final int _cursorIndexOfUserCreatedName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_created_name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "all_day");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_time");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      // The list is pre-sized to the cursor's row count, so appending never reallocates. A table
      // with no rows yields an empty list, never null.
      final List<ActivityObject> _result = new ArrayList<ActivityObject>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false after the last one, which ends the loop.
      while(_cursor.moveToNext()) {
        final ActivityObject _item;
        // A fresh object is created for each row, so entries in the returned list never share
        // state with each other.
        _item = new ActivityObject();
        final String _tmpId;
        // On a SQLite cursor, getString returns null for a NULL column. Text columns therefore
        // need no isNull check, and nulls pass straight into the setters.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        _item.setObservation(_tmpObservation);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpActivityType;
        _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        _item.setActivityType(_tmpActivityType);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfEvidence);
        // Converters.toEvidence receives the raw text, or null when the column is NULL. Whatever
        // it returns is set on the object as is.
        _item.setEvidence(Converters.toEvidence(_tmp));
        final boolean _tmpRead;
        final int _tmp_1;
        // read has no isNull check. A NULL in this column reads as 0 from getInt and so becomes
        // false. Any non-zero value, say 1 or 7, reads as true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_1 != 0;
        _item.setRead(_tmpRead);
        final String _tmpRecurrenceDate;
        _tmpRecurrenceDate = _cursor.getString(_cursorIndexOfRecurrenceDate);
        _item.setRecurrenceDate(_tmpRecurrenceDate);
        final String _tmpAudioFilePath;
        _tmpAudioFilePath = _cursor.getString(_cursorIndexOfAudioFilePath);
        _item.setAudioFilePath(_tmpAudioFilePath);
        final String _tmpRecurrenceId;
        _tmpRecurrenceId = _cursor.getString(_cursorIndexOfRecurrenceId);
        _item.setRecurrenceId(_tmpRecurrenceId);
        final String _tmpStatusDate;
        _tmpStatusDate = _cursor.getString(_cursorIndexOfStatusDate);
        _item.setStatusDate(_tmpStatusDate);
        final String _tmpQtdAnimals;
        _tmpQtdAnimals = _cursor.getString(_cursorIndexOfQtdAnimals);
        _item.setQtdAnimals(_tmpQtdAnimals);
        final String _tmpQtdPickets;
        _tmpQtdPickets = _cursor.getString(_cursorIndexOfQtdPickets);
        _item.setQtdPickets(_tmpQtdPickets);
        final String _tmpQtdAnimalsInBatches;
        _tmpQtdAnimalsInBatches = _cursor.getString(_cursorIndexOfQtdAnimalsInBatches);
        _item.setQtdAnimalsInBatches(_tmpQtdAnimalsInBatches);
        final String _tmpActivityTemplateCode;
        _tmpActivityTemplateCode = _cursor.getString(_cursorIndexOfActivityTemplateCode);
        _item.setActivityTemplateCode(_tmpActivityTemplateCode);
        final String _tmpActivityUserId;
        _tmpActivityUserId = _cursor.getString(_cursorIndexOfActivityUserId);
        _item.setActivityUserId(_tmpActivityUserId);
        final String _tmpUserCreatedName;
        _tmpUserCreatedName = _cursor.getString(_cursorIndexOfUserCreatedName);
        _item.setUserCreatedName(_tmpUserCreatedName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final Boolean _tmpAllDay;
        final Integer _tmp_2;
        // allDay needs an isNull test because getInt reports NULL as 0, which would turn an
        // unknown value into false. With the test, NULL stays null, 0 becomes false and 1 becomes
        // true.
        if (_cursor.isNull(_cursorIndexOfAllDay)) {
          _tmp_2 = null;
        } else {
          // The integer is boxed into the nullable Integer first, so that the single conversion
          // step below can treat the null and non-null cases together.
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllDay);
        }
        _tmpAllDay = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setAllDay(_tmpAllDay);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _item.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        _item.setEndDate(_tmpEndDate);
        final Long _tmpStartDateTime;
        // The same reasoning applies to startDateTime: without isNull, a NULL would read as 0L and
        // could not be told apart from a stored 0.
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          // getLong returns the full 64-bit value, which matches the bindLong used when writing,
          // so numbers round-trip without loss.
          _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
        }
        _item.setStartDateTime(_tmpStartDateTime);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _item.setProjectId(_tmpProjectId);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfPath);
        // The path text goes through the converter and the result is set directly. A NULL column
        // hands null to the converter.
        _item.setPath(Converters.toArrayListPathCoordinates(_tmp_3));
        _result.add(_item);
      }
      // Returned only after every row has been copied. The objects hold no link to the cursor, so
      // they stay valid after it is closed.
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if a converter or setter throws
      // partway through, so the cursor's resources and the pooled query are returned on every
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose activity_user_id equals userId, in no defined order. An unknown userId
   * gives an empty list.
   */
  @Override
  public List<ActivityObject> findAllByUserId(final String userId) {
    final String _sql = "SELECT * FROM activities WHERE activity_user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and = NULL never matches. A null userId therefore
    // returns an empty list, even when some rows have a NULL activity_user_id.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The check comes after binding but before the cursor opens, so no database work starts inside
    // a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column-to-field mapping from here to the end of the loop is the same as in findAll. A
      // schema change has to be applied to every finder in this class, or a finder will throw or
      // leave a field out.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
      final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfRecurrenceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence_date");
      final int _cursorIndexOfAudioFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilePath");
      final int _cursorIndexOfRecurrenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence_id");
      final int _cursorIndexOfStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "status_date");
      final int _cursorIndexOfQtdAnimals = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_animals");
      final int _cursorIndexOfQtdPickets = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_pickets");
      final int _cursorIndexOfQtdAnimalsInBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_animals_in_batches");
      final int _cursorIndexOfActivityTemplateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_template_code");
      final int _cursorIndexOfActivityUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_user_id");
      final int _cursorIndexOfUserCreatedName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_created_name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "all_day");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_time");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final List<ActivityObject> _result = new ArrayList<ActivityObject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityObject _item;
        _item = new ActivityObject();
        // Each field is read into a local first and then passed to its setter, in the same order
        // as the column list of the INSERT statement.
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        _item.setObservation(_tmpObservation);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpActivityType;
        _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        _item.setActivityType(_tmpActivityType);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfEvidence);
        // Evidence is decoded once per row, so the converter runs as many times as there are
        // matching rows.
        _item.setEvidence(Converters.toEvidence(_tmp));
        final boolean _tmpRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_1 != 0;
        _item.setRead(_tmpRead);
        final String _tmpRecurrenceDate;
        _tmpRecurrenceDate = _cursor.getString(_cursorIndexOfRecurrenceDate);
        _item.setRecurrenceDate(_tmpRecurrenceDate);
        final String _tmpAudioFilePath;
        _tmpAudioFilePath = _cursor.getString(_cursorIndexOfAudioFilePath);
        _item.setAudioFilePath(_tmpAudioFilePath);
        final String _tmpRecurrenceId;
        _tmpRecurrenceId = _cursor.getString(_cursorIndexOfRecurrenceId);
        _item.setRecurrenceId(_tmpRecurrenceId);
        final String _tmpStatusDate;
        _tmpStatusDate = _cursor.getString(_cursorIndexOfStatusDate);
        _item.setStatusDate(_tmpStatusDate);
        final String _tmpQtdAnimals;
        _tmpQtdAnimals = _cursor.getString(_cursorIndexOfQtdAnimals);
        _item.setQtdAnimals(_tmpQtdAnimals);
        final String _tmpQtdPickets;
        _tmpQtdPickets = _cursor.getString(_cursorIndexOfQtdPickets);
        _item.setQtdPickets(_tmpQtdPickets);
        final String _tmpQtdAnimalsInBatches;
        _tmpQtdAnimalsInBatches = _cursor.getString(_cursorIndexOfQtdAnimalsInBatches);
        _item.setQtdAnimalsInBatches(_tmpQtdAnimalsInBatches);
        final String _tmpActivityTemplateCode;
        _tmpActivityTemplateCode = _cursor.getString(_cursorIndexOfActivityTemplateCode);
        _item.setActivityTemplateCode(_tmpActivityTemplateCode);
        final String _tmpActivityUserId;
        _tmpActivityUserId = _cursor.getString(_cursorIndexOfActivityUserId);
        _item.setActivityUserId(_tmpActivityUserId);
        final String _tmpUserCreatedName;
        _tmpUserCreatedName = _cursor.getString(_cursorIndexOfUserCreatedName);
        _item.setUserCreatedName(_tmpUserCreatedName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final Boolean _tmpAllDay;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAllDay)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllDay);
        }
        // A stored 0 gives Boolean.FALSE and any other integer gives Boolean.TRUE. A NULL stays
        // null and is passed on to setAllDay unchanged.
        _tmpAllDay = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setAllDay(_tmpAllDay);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _item.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        _item.setEndDate(_tmpEndDate);
        final Long _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
        }
        _item.setStartDateTime(_tmpStartDateTime);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _item.setProjectId(_tmpProjectId);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfPath);
        _item.setPath(Converters.toArrayListPathCoordinates(_tmp_3));
        _result.add(_item);
      }
      // An empty list comes back when no row belongs to the user, so callers can iterate without a
      // null check.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on both user and project. A row matches only when both columns equal the given
   * strings, so a null for either argument returns an empty list.
   */
  @Override
  public List<ActivityObject> findAllByUserAndProjectId(final String userId, final String projectId) {
    final String _sql = "SELECT * FROM activities WHERE activity_user_id = ? AND project_id = ?";
    // Two placeholders, so the pooled query is sized for two arguments. The count must match the
    // number of ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Position 2 is the project placeholder. Bind positions follow the order of the ? marks in the
    // SQL, not the parameter names, so swapping the two conditions would mean swapping these binds
    // too.
    _argIndex = 2;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name here too; the WHERE clause narrows the rows but leaves the
      // column set untouched.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
      final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfRecurrenceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence_date");
      final int _cursorIndexOfAudioFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilePath");
      final int _cursorIndexOfRecurrenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence_id");
      final int _cursorIndexOfStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "status_date");
      final int _cursorIndexOfQtdAnimals = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_animals");
      final int _cursorIndexOfQtdPickets = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_pickets");
      final int _cursorIndexOfQtdAnimalsInBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_animals_in_batches");
      final int _cursorIndexOfActivityTemplateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_template_code");
      final int _cursorIndexOfActivityUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_user_id");
      final int _cursorIndexOfUserCreatedName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_created_name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "all_day");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_time");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      // The list is sized from the filtered cursor, so it holds only the rows matching both user
      // and project.
      final List<ActivityObject> _result = new ArrayList<ActivityObject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityObject _item;
        _item = new ActivityObject();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        _item.setObservation(_tmpObservation);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpActivityType;
        _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        _item.setActivityType(_tmpActivityType);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfEvidence);
        _item.setEvidence(Converters.toEvidence(_tmp));
        final boolean _tmpRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_1 != 0;
        _item.setRead(_tmpRead);
        final String _tmpRecurrenceDate;
        _tmpRecurrenceDate = _cursor.getString(_cursorIndexOfRecurrenceDate);
        _item.setRecurrenceDate(_tmpRecurrenceDate);
        final String _tmpAudioFilePath;
        _tmpAudioFilePath = _cursor.getString(_cursorIndexOfAudioFilePath);
        _item.setAudioFilePath(_tmpAudioFilePath);
        final String _tmpRecurrenceId;
        _tmpRecurrenceId = _cursor.getString(_cursorIndexOfRecurrenceId);
        _item.setRecurrenceId(_tmpRecurrenceId);
        final String _tmpStatusDate;
        _tmpStatusDate = _cursor.getString(_cursorIndexOfStatusDate);
        _item.setStatusDate(_tmpStatusDate);
        final String _tmpQtdAnimals;
        _tmpQtdAnimals = _cursor.getString(_cursorIndexOfQtdAnimals);
        _item.setQtdAnimals(_tmpQtdAnimals);
        final String _tmpQtdPickets;
        _tmpQtdPickets = _cursor.getString(_cursorIndexOfQtdPickets);
        _item.setQtdPickets(_tmpQtdPickets);
        final String _tmpQtdAnimalsInBatches;
        _tmpQtdAnimalsInBatches = _cursor.getString(_cursorIndexOfQtdAnimalsInBatches);
        _item.setQtdAnimalsInBatches(_tmpQtdAnimalsInBatches);
        final String _tmpActivityTemplateCode;
        _tmpActivityTemplateCode = _cursor.getString(_cursorIndexOfActivityTemplateCode);
        _item.setActivityTemplateCode(_tmpActivityTemplateCode);
        final String _tmpActivityUserId;
        _tmpActivityUserId = _cursor.getString(_cursorIndexOfActivityUserId);
        _item.setActivityUserId(_tmpActivityUserId);
        final String _tmpUserCreatedName;
        _tmpUserCreatedName = _cursor.getString(_cursorIndexOfUserCreatedName);
        _item.setUserCreatedName(_tmpUserCreatedName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final Boolean _tmpAllDay;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAllDay)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllDay);
        }
        // The nullable decode keeps "not stated" apart from false here as well. A row stored with
        // a NULL all_day comes back with getAllDay() returning null.
        _tmpAllDay = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setAllDay(_tmpAllDay);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _item.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        _item.setEndDate(_tmpEndDate);
        final Long _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
        }
        _item.setStartDateTime(_tmpStartDateTime);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _item.setProjectId(_tmpProjectId);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfPath);
        _item.setPath(Converters.toArrayListPathCoordinates(_tmp_3));
        _result.add(_item);
      }
      // An empty list, never null, is returned when the user has no rows in that project.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one activity by id. Callers receive null when no row matches.
   */
  @Override
  public ActivityObject findById(final String id) {
    final String _sql = "SELECT * FROM activities WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id matches no row and leads to the null result below.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved before moveToFirst, so even an empty result fails with an exception
      // if the table lacks any of the 27 columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
      final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfRecurrenceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence_date");
      final int _cursorIndexOfAudioFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilePath");
      final int _cursorIndexOfRecurrenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence_id");
      final int _cursorIndexOfStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "status_date");
      final int _cursorIndexOfQtdAnimals = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_animals");
      final int _cursorIndexOfQtdPickets = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_pickets");
      final int _cursorIndexOfQtdAnimalsInBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_animals_in_batches");
      final int _cursorIndexOfActivityTemplateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_template_code");
      final int _cursorIndexOfActivityUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_user_id");
      final int _cursorIndexOfUserCreatedName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_created_name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "all_day");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_time");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final ActivityObject _result;
      // moveToFirst returns false on an empty result, which selects the null branch; otherwise
      // only the first row is copied. The query has no ORDER BY, so if several rows shared this
      // id, which one comes first is up to SQLite.
      if (_cursor.moveToFirst()) {
        _result = new ActivityObject();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        _result.setObservation(_tmpObservation);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpActivityType;
        _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        _result.setActivityType(_tmpActivityType);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfEvidence);
        // The same evidence decoding as in the list finders; here it runs at most once, since at
        // most one row is mapped.
        _result.setEvidence(Converters.toEvidence(_tmp));
        final boolean _tmpRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_1 != 0;
        _result.setRead(_tmpRead);
        final String _tmpRecurrenceDate;
        _tmpRecurrenceDate = _cursor.getString(_cursorIndexOfRecurrenceDate);
        _result.setRecurrenceDate(_tmpRecurrenceDate);
        final String _tmpAudioFilePath;
        _tmpAudioFilePath = _cursor.getString(_cursorIndexOfAudioFilePath);
        _result.setAudioFilePath(_tmpAudioFilePath);
        final String _tmpRecurrenceId;
        _tmpRecurrenceId = _cursor.getString(_cursorIndexOfRecurrenceId);
        _result.setRecurrenceId(_tmpRecurrenceId);
        final String _tmpStatusDate;
        _tmpStatusDate = _cursor.getString(_cursorIndexOfStatusDate);
        _result.setStatusDate(_tmpStatusDate);
        final String _tmpQtdAnimals;
        _tmpQtdAnimals = _cursor.getString(_cursorIndexOfQtdAnimals);
        _result.setQtdAnimals(_tmpQtdAnimals);
        final String _tmpQtdPickets;
        _tmpQtdPickets = _cursor.getString(_cursorIndexOfQtdPickets);
        _result.setQtdPickets(_tmpQtdPickets);
        final String _tmpQtdAnimalsInBatches;
        _tmpQtdAnimalsInBatches = _cursor.getString(_cursorIndexOfQtdAnimalsInBatches);
        _result.setQtdAnimalsInBatches(_tmpQtdAnimalsInBatches);
        final String _tmpActivityTemplateCode;
        _tmpActivityTemplateCode = _cursor.getString(_cursorIndexOfActivityTemplateCode);
        _result.setActivityTemplateCode(_tmpActivityTemplateCode);
        final String _tmpActivityUserId;
        _tmpActivityUserId = _cursor.getString(_cursorIndexOfActivityUserId);
        _result.setActivityUserId(_tmpActivityUserId);
        final String _tmpUserCreatedName;
        _tmpUserCreatedName = _cursor.getString(_cursorIndexOfUserCreatedName);
        _result.setUserCreatedName(_tmpUserCreatedName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final Boolean _tmpAllDay;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAllDay)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllDay);
        }
        // allDay goes through the same NULL, 0 and non-zero mapping as in the list finders, giving
        // null, false or true.
        _tmpAllDay = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setAllDay(_tmpAllDay);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _result.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        _result.setEndDate(_tmpEndDate);
        final Long _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
        }
        // startDateTime stays null when the column is NULL, because the isNull test ran before any
        // getLong call.
        _result.setStartDateTime(_tmpStartDateTime);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _result.setProjectId(_tmpProjectId);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfPath);
        _result.setPath(Converters.toArrayListPathCoordinates(_tmp_3));
      } else {
        // No row matched, so the method returns null rather than throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SQL, binding and mapping as findById, so the two return the same result for the
   * same id, null included.
   */
  @Override
  public ActivityObject findByIdOrNull(final String id) {
    final String _sql = "SELECT * FROM activities WHERE id = ?";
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
      // A missing column throws here before any row is examined, exactly as in findById.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
      final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfRecurrenceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence_date");
      final int _cursorIndexOfAudioFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilePath");
      final int _cursorIndexOfRecurrenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence_id");
      final int _cursorIndexOfStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "status_date");
      final int _cursorIndexOfQtdAnimals = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_animals");
      final int _cursorIndexOfQtdPickets = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_pickets");
      final int _cursorIndexOfQtdAnimalsInBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_animals_in_batches");
      final int _cursorIndexOfActivityTemplateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_template_code");
      final int _cursorIndexOfActivityUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_user_id");
      final int _cursorIndexOfUserCreatedName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_created_name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "all_day");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_time");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final ActivityObject _result;
      // As in findById, an empty cursor gives null and a non-empty one yields its first row.
      if (_cursor.moveToFirst()) {
        _result = new ActivityObject();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        _result.setObservation(_tmpObservation);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpActivityType;
        _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        _result.setActivityType(_tmpActivityType);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfEvidence);
        // The evidence text is decoded only once a row has been found; an empty result never calls
        // the converter.
        _result.setEvidence(Converters.toEvidence(_tmp));
        final boolean _tmpRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_1 != 0;
        _result.setRead(_tmpRead);
        final String _tmpRecurrenceDate;
        _tmpRecurrenceDate = _cursor.getString(_cursorIndexOfRecurrenceDate);
        _result.setRecurrenceDate(_tmpRecurrenceDate);
        final String _tmpAudioFilePath;
        _tmpAudioFilePath = _cursor.getString(_cursorIndexOfAudioFilePath);
        _result.setAudioFilePath(_tmpAudioFilePath);
        final String _tmpRecurrenceId;
        _tmpRecurrenceId = _cursor.getString(_cursorIndexOfRecurrenceId);
        _result.setRecurrenceId(_tmpRecurrenceId);
        final String _tmpStatusDate;
        _tmpStatusDate = _cursor.getString(_cursorIndexOfStatusDate);
        _result.setStatusDate(_tmpStatusDate);
        final String _tmpQtdAnimals;
        _tmpQtdAnimals = _cursor.getString(_cursorIndexOfQtdAnimals);
        _result.setQtdAnimals(_tmpQtdAnimals);
        final String _tmpQtdPickets;
        _tmpQtdPickets = _cursor.getString(_cursorIndexOfQtdPickets);
        _result.setQtdPickets(_tmpQtdPickets);
        final String _tmpQtdAnimalsInBatches;
        _tmpQtdAnimalsInBatches = _cursor.getString(_cursorIndexOfQtdAnimalsInBatches);
        _result.setQtdAnimalsInBatches(_tmpQtdAnimalsInBatches);
        final String _tmpActivityTemplateCode;
        _tmpActivityTemplateCode = _cursor.getString(_cursorIndexOfActivityTemplateCode);
        _result.setActivityTemplateCode(_tmpActivityTemplateCode);
        final String _tmpActivityUserId;
        _tmpActivityUserId = _cursor.getString(_cursorIndexOfActivityUserId);
        _result.setActivityUserId(_tmpActivityUserId);
        final String _tmpUserCreatedName;
        _tmpUserCreatedName = _cursor.getString(_cursorIndexOfUserCreatedName);
        _result.setUserCreatedName(_tmpUserCreatedName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final Boolean _tmpAllDay;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAllDay)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllDay);
        }
        // allDay becomes null, false or true from NULL, 0 or any other integer, the same as in the
        // other finders.
        _tmpAllDay = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setAllDay(_tmpAllDay);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _result.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        _result.setEndDate(_tmpEndDate);
        final Long _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
        }
        _result.setStartDateTime(_tmpStartDateTime);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _result.setProjectId(_tmpProjectId);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfPath);
        _result.setPath(Converters.toArrayListPathCoordinates(_tmp_3));
      } else {
        _result = null;
      }
      // Either a fully populated object or null. The object is never partly filled, because an
      // exception during mapping propagates instead of returning.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one activity by recurrence_id. The filter is not on id, so several rows may match; only
   * the first one the cursor returns is mapped and the rest are ignored.
   */
  @Override
  public ActivityObject findByRecurrenceIdOrNull(final String recurrenceId) {
    final String _sql = "SELECT * FROM activities WHERE recurrence_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null recurrenceId never matches, so rows without a recurrence cannot be found by passing
    // null; the method returns null instead.
    if (recurrenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recurrenceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups are the same as in every other finder. The WHERE clause only changes
      // which rows arrive, not which columns they carry.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
      final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfRecurrenceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence_date");
      final int _cursorIndexOfAudioFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilePath");
      final int _cursorIndexOfRecurrenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence_id");
      final int _cursorIndexOfStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "status_date");
      final int _cursorIndexOfQtdAnimals = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_animals");
      final int _cursorIndexOfQtdPickets = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_pickets");
      final int _cursorIndexOfQtdAnimalsInBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_animals_in_batches");
      final int _cursorIndexOfActivityTemplateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_template_code");
      final int _cursorIndexOfActivityUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_user_id");
      final int _cursorIndexOfUserCreatedName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_created_name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "all_day");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_time");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final ActivityObject _result;
      // The first matching row, in an order SQLite does not promise, becomes the result; an empty
      // cursor yields null.
      if (_cursor.moveToFirst()) {
        _result = new ActivityObject();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        _result.setObservation(_tmpObservation);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpActivityType;
        _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        _result.setActivityType(_tmpActivityType);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfEvidence);
        // The evidence of only the first matching row is decoded. Rows later in the cursor are
        // never read.
        _result.setEvidence(Converters.toEvidence(_tmp));
        final boolean _tmpRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_1 != 0;
        _result.setRead(_tmpRead);
        final String _tmpRecurrenceDate;
        _tmpRecurrenceDate = _cursor.getString(_cursorIndexOfRecurrenceDate);
        _result.setRecurrenceDate(_tmpRecurrenceDate);
        final String _tmpAudioFilePath;
        _tmpAudioFilePath = _cursor.getString(_cursorIndexOfAudioFilePath);
        _result.setAudioFilePath(_tmpAudioFilePath);
        final String _tmpRecurrenceId;
        _tmpRecurrenceId = _cursor.getString(_cursorIndexOfRecurrenceId);
        _result.setRecurrenceId(_tmpRecurrenceId);
        final String _tmpStatusDate;
        _tmpStatusDate = _cursor.getString(_cursorIndexOfStatusDate);
        _result.setStatusDate(_tmpStatusDate);
        final String _tmpQtdAnimals;
        _tmpQtdAnimals = _cursor.getString(_cursorIndexOfQtdAnimals);
        _result.setQtdAnimals(_tmpQtdAnimals);
        final String _tmpQtdPickets;
        _tmpQtdPickets = _cursor.getString(_cursorIndexOfQtdPickets);
        _result.setQtdPickets(_tmpQtdPickets);
        final String _tmpQtdAnimalsInBatches;
        _tmpQtdAnimalsInBatches = _cursor.getString(_cursorIndexOfQtdAnimalsInBatches);
        _result.setQtdAnimalsInBatches(_tmpQtdAnimalsInBatches);
        final String _tmpActivityTemplateCode;
        _tmpActivityTemplateCode = _cursor.getString(_cursorIndexOfActivityTemplateCode);
        _result.setActivityTemplateCode(_tmpActivityTemplateCode);
        final String _tmpActivityUserId;
        _tmpActivityUserId = _cursor.getString(_cursorIndexOfActivityUserId);
        _result.setActivityUserId(_tmpActivityUserId);
        final String _tmpUserCreatedName;
        _tmpUserCreatedName = _cursor.getString(_cursorIndexOfUserCreatedName);
        _result.setUserCreatedName(_tmpUserCreatedName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final Boolean _tmpAllDay;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAllDay)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllDay);
        }
        // All-day is restored as a nullable Boolean from the first matching row only.
        _tmpAllDay = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setAllDay(_tmpAllDay);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _result.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        _result.setEndDate(_tmpEndDate);
        final Long _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
        }
        _result.setStartDateTime(_tmpStartDateTime);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _result.setProjectId(_tmpProjectId);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfPath);
        _result.setPath(Converters.toArrayListPathCoordinates(_tmp_3));
      } else {
        _result = null;
      }
      // Null here means that no row carries this recurrence_id; it says nothing about the other
      // columns.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one activity by activity_id, the same column that deleteByActivityId deletes on. When
   * several rows carry the value, only the first one returned is mapped.
   */
  @Override
  public ActivityObject findByActivityId(final String activityId) {
    final String _sql = "SELECT * FROM activities WHERE activity_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null activityId binds SQL NULL and can never match, so the method returns null for it.
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are fixed for this cursor before the first row is read. Each position is
      // used once, since at most one row is copied.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
      final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfRecurrenceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence_date");
      final int _cursorIndexOfAudioFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilePath");
      final int _cursorIndexOfRecurrenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence_id");
      final int _cursorIndexOfStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "status_date");
      final int _cursorIndexOfQtdAnimals = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_animals");
      final int _cursorIndexOfQtdPickets = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_pickets");
      final int _cursorIndexOfQtdAnimalsInBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_animals_in_batches");
      final int _cursorIndexOfActivityTemplateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_template_code");
      final int _cursorIndexOfActivityUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_user_id");
      final int _cursorIndexOfUserCreatedName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_created_name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "all_day");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_time");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final ActivityObject _result;
      // As in the finders whose names end in OrNull, an empty cursor leads to a null return here.
      if (_cursor.moveToFirst()) {
        _result = new ActivityObject();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        _result.setObservation(_tmpObservation);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpActivityType;
        _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        _result.setActivityType(_tmpActivityType);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfEvidence);
        // The evidence column is decoded from the first row matching activity_id and set on the
        // result.
        _result.setEvidence(Converters.toEvidence(_tmp));
        final boolean _tmpRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_1 != 0;
        _result.setRead(_tmpRead);
        final String _tmpRecurrenceDate;
        _tmpRecurrenceDate = _cursor.getString(_cursorIndexOfRecurrenceDate);
        _result.setRecurrenceDate(_tmpRecurrenceDate);
        final String _tmpAudioFilePath;
        _tmpAudioFilePath = _cursor.getString(_cursorIndexOfAudioFilePath);
        _result.setAudioFilePath(_tmpAudioFilePath);
        final String _tmpRecurrenceId;
        _tmpRecurrenceId = _cursor.getString(_cursorIndexOfRecurrenceId);
        _result.setRecurrenceId(_tmpRecurrenceId);
        final String _tmpStatusDate;
        _tmpStatusDate = _cursor.getString(_cursorIndexOfStatusDate);
        _result.setStatusDate(_tmpStatusDate);
        final String _tmpQtdAnimals;
        _tmpQtdAnimals = _cursor.getString(_cursorIndexOfQtdAnimals);
        _result.setQtdAnimals(_tmpQtdAnimals);
        final String _tmpQtdPickets;
        _tmpQtdPickets = _cursor.getString(_cursorIndexOfQtdPickets);
        _result.setQtdPickets(_tmpQtdPickets);
        final String _tmpQtdAnimalsInBatches;
        _tmpQtdAnimalsInBatches = _cursor.getString(_cursorIndexOfQtdAnimalsInBatches);
        _result.setQtdAnimalsInBatches(_tmpQtdAnimalsInBatches);
        final String _tmpActivityTemplateCode;
        _tmpActivityTemplateCode = _cursor.getString(_cursorIndexOfActivityTemplateCode);
        _result.setActivityTemplateCode(_tmpActivityTemplateCode);
        final String _tmpActivityUserId;
        _tmpActivityUserId = _cursor.getString(_cursorIndexOfActivityUserId);
        _result.setActivityUserId(_tmpActivityUserId);
        final String _tmpUserCreatedName;
        _tmpUserCreatedName = _cursor.getString(_cursorIndexOfUserCreatedName);
        _result.setUserCreatedName(_tmpUserCreatedName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final Boolean _tmpAllDay;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAllDay)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllDay);
        }
        // A NULL all_day stays null on the result object, so a caller cannot read it as false by
        // mistake.
        _tmpAllDay = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setAllDay(_tmpAllDay);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _result.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        _result.setEndDate(_tmpEndDate);
        final Long _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
        }
        _result.setStartDateTime(_tmpStartDateTime);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _result.setProjectId(_tmpProjectId);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfPath);
        _result.setPath(Converters.toArrayListPathCoordinates(_tmp_3));
      } else {
        _result = null;
      }
      // Returns the first row with this activity_id, or null when there is none.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same SQL, binding and mapping as findByActivityId, so both return the first matching
   * row or null.
   */
  @Override
  public ActivityObject findByActivityIdOrNullable(final String activityId) {
    final String _sql = "SELECT * FROM activities WHERE activity_id = ?";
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
      // The mapping from here on repeats findByActivityId column for column; the two have to be
      // changed together to stay equal.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
      final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfRecurrenceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence_date");
      final int _cursorIndexOfAudioFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilePath");
      final int _cursorIndexOfRecurrenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence_id");
      final int _cursorIndexOfStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "status_date");
      final int _cursorIndexOfQtdAnimals = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_animals");
      final int _cursorIndexOfQtdPickets = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_pickets");
      final int _cursorIndexOfQtdAnimalsInBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_animals_in_batches");
      final int _cursorIndexOfActivityTemplateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_template_code");
      final int _cursorIndexOfActivityUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_user_id");
      final int _cursorIndexOfUserCreatedName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_created_name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "all_day");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_time");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final ActivityObject _result;
      if (_cursor.moveToFirst()) {
        _result = new ActivityObject();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        _result.setObservation(_tmpObservation);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpActivityType;
        _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        _result.setActivityType(_tmpActivityType);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfEvidence);
        // The evidence of the first matching row is decoded through the same converter used by
        // every finder.
        _result.setEvidence(Converters.toEvidence(_tmp));
        final boolean _tmpRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_1 != 0;
        _result.setRead(_tmpRead);
        final String _tmpRecurrenceDate;
        _tmpRecurrenceDate = _cursor.getString(_cursorIndexOfRecurrenceDate);
        _result.setRecurrenceDate(_tmpRecurrenceDate);
        final String _tmpAudioFilePath;
        _tmpAudioFilePath = _cursor.getString(_cursorIndexOfAudioFilePath);
        _result.setAudioFilePath(_tmpAudioFilePath);
        final String _tmpRecurrenceId;
        _tmpRecurrenceId = _cursor.getString(_cursorIndexOfRecurrenceId);
        _result.setRecurrenceId(_tmpRecurrenceId);
        final String _tmpStatusDate;
        _tmpStatusDate = _cursor.getString(_cursorIndexOfStatusDate);
        _result.setStatusDate(_tmpStatusDate);
        final String _tmpQtdAnimals;
        _tmpQtdAnimals = _cursor.getString(_cursorIndexOfQtdAnimals);
        _result.setQtdAnimals(_tmpQtdAnimals);
        final String _tmpQtdPickets;
        _tmpQtdPickets = _cursor.getString(_cursorIndexOfQtdPickets);
        _result.setQtdPickets(_tmpQtdPickets);
        final String _tmpQtdAnimalsInBatches;
        _tmpQtdAnimalsInBatches = _cursor.getString(_cursorIndexOfQtdAnimalsInBatches);
        _result.setQtdAnimalsInBatches(_tmpQtdAnimalsInBatches);
        final String _tmpActivityTemplateCode;
        _tmpActivityTemplateCode = _cursor.getString(_cursorIndexOfActivityTemplateCode);
        _result.setActivityTemplateCode(_tmpActivityTemplateCode);
        final String _tmpActivityUserId;
        _tmpActivityUserId = _cursor.getString(_cursorIndexOfActivityUserId);
        _result.setActivityUserId(_tmpActivityUserId);
        final String _tmpUserCreatedName;
        _tmpUserCreatedName = _cursor.getString(_cursorIndexOfUserCreatedName);
        _result.setUserCreatedName(_tmpUserCreatedName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final Boolean _tmpAllDay;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAllDay)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllDay);
        }
        // The same NULL, 0 and non-zero mapping gives null, false or true for all_day.
        _tmpAllDay = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setAllDay(_tmpAllDay);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _result.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        _result.setEndDate(_tmpEndDate);
        final Long _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
        }
        _result.setStartDateTime(_tmpStartDateTime);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _result.setProjectId(_tmpProjectId);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfPath);
        _result.setPath(Converters.toArrayListPathCoordinates(_tmp_3));
      } else {
        _result = null;
      }
      // A null return means that no row carries the given activity_id.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows the activity_id lookup to one user. Both conditions must hold, so an activity stored
   * only for a different user yields null.
   */
  @Override
  public ActivityObject findByActivityIdAndUserIdOrNullable(final String activityId,
      final String userId) {
    final String _sql = "SELECT * FROM activities WHERE activity_id = ? AND activity_user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    // The second placeholder takes userId; the order of the binds follows the ? marks in the SQL.
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column set does not depend on the two filters, so these lookups are the same as in the
      // single-condition finders.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
      final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfRecurrenceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence_date");
      final int _cursorIndexOfAudioFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilePath");
      final int _cursorIndexOfRecurrenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence_id");
      final int _cursorIndexOfStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "status_date");
      final int _cursorIndexOfQtdAnimals = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_animals");
      final int _cursorIndexOfQtdPickets = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_pickets");
      final int _cursorIndexOfQtdAnimalsInBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_animals_in_batches");
      final int _cursorIndexOfActivityTemplateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_template_code");
      final int _cursorIndexOfActivityUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_user_id");
      final int _cursorIndexOfUserCreatedName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_created_name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "all_day");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_time");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final ActivityObject _result;
      // Only the first row matching both conditions is mapped. The rest of the cursor is left
      // unread and closed in finally.
      if (_cursor.moveToFirst()) {
        _result = new ActivityObject();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        _result.setObservation(_tmpObservation);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpActivityType;
        _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        _result.setActivityType(_tmpActivityType);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfEvidence);
        // Evidence is decoded from the row that matched both activity_id and activity_user_id.
        _result.setEvidence(Converters.toEvidence(_tmp));
        final boolean _tmpRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_1 != 0;
        _result.setRead(_tmpRead);
        final String _tmpRecurrenceDate;
        _tmpRecurrenceDate = _cursor.getString(_cursorIndexOfRecurrenceDate);
        _result.setRecurrenceDate(_tmpRecurrenceDate);
        final String _tmpAudioFilePath;
        _tmpAudioFilePath = _cursor.getString(_cursorIndexOfAudioFilePath);
        _result.setAudioFilePath(_tmpAudioFilePath);
        final String _tmpRecurrenceId;
        _tmpRecurrenceId = _cursor.getString(_cursorIndexOfRecurrenceId);
        _result.setRecurrenceId(_tmpRecurrenceId);
        final String _tmpStatusDate;
        _tmpStatusDate = _cursor.getString(_cursorIndexOfStatusDate);
        _result.setStatusDate(_tmpStatusDate);
        final String _tmpQtdAnimals;
        _tmpQtdAnimals = _cursor.getString(_cursorIndexOfQtdAnimals);
        _result.setQtdAnimals(_tmpQtdAnimals);
        final String _tmpQtdPickets;
        _tmpQtdPickets = _cursor.getString(_cursorIndexOfQtdPickets);
        _result.setQtdPickets(_tmpQtdPickets);
        final String _tmpQtdAnimalsInBatches;
        _tmpQtdAnimalsInBatches = _cursor.getString(_cursorIndexOfQtdAnimalsInBatches);
        _result.setQtdAnimalsInBatches(_tmpQtdAnimalsInBatches);
        final String _tmpActivityTemplateCode;
        _tmpActivityTemplateCode = _cursor.getString(_cursorIndexOfActivityTemplateCode);
        _result.setActivityTemplateCode(_tmpActivityTemplateCode);
        final String _tmpActivityUserId;
        _tmpActivityUserId = _cursor.getString(_cursorIndexOfActivityUserId);
        _result.setActivityUserId(_tmpActivityUserId);
        final String _tmpUserCreatedName;
        _tmpUserCreatedName = _cursor.getString(_cursorIndexOfUserCreatedName);
        _result.setUserCreatedName(_tmpUserCreatedName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final Boolean _tmpAllDay;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAllDay)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllDay);
        }
        // A row with NULL in all_day comes back with a null allDay, not false.
        _tmpAllDay = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setAllDay(_tmpAllDay);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _result.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        _result.setEndDate(_tmpEndDate);
        final Long _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
        }
        _result.setStartDateTime(_tmpStartDateTime);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _result.setProjectId(_tmpProjectId);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfPath);
        _result.setPath(Converters.toArrayListPathCoordinates(_tmp_3));
      } else {
        _result = null;
      }
      // A null result means that no row matched both conditions, or that either argument was null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one object, not a list: the first row whose recurrence_id and activity_user_id both
   * match, or null when none does.
   */
  @Override
  public ActivityObject findAllByRecurrenceIdAndUserOrNull(final String recurrenceId,
      final String userId) {
    final String _sql = "SELECT * FROM activities WHERE recurrence_id = ? AND activity_user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (recurrenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recurrenceId);
    }
    // userId goes to position 2. A null in either argument makes its condition false, so the
    // result is null.
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups are the same as in every finder. A table missing any of the 27 columns
      // makes the call throw here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
      final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfRecurrenceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence_date");
      final int _cursorIndexOfAudioFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilePath");
      final int _cursorIndexOfRecurrenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence_id");
      final int _cursorIndexOfStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "status_date");
      final int _cursorIndexOfQtdAnimals = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_animals");
      final int _cursorIndexOfQtdPickets = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_pickets");
      final int _cursorIndexOfQtdAnimalsInBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_animals_in_batches");
      final int _cursorIndexOfActivityTemplateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_template_code");
      final int _cursorIndexOfActivityUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_user_id");
      final int _cursorIndexOfUserCreatedName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_created_name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "all_day");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_time");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final ActivityObject _result;
      // When both conditions match several rows, the first row the cursor yields is the one
      // returned.
      if (_cursor.moveToFirst()) {
        _result = new ActivityObject();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        _result.setObservation(_tmpObservation);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpActivityType;
        _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        _result.setActivityType(_tmpActivityType);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfEvidence);
        // Evidence is decoded only for the single row being returned.
        _result.setEvidence(Converters.toEvidence(_tmp));
        final boolean _tmpRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_1 != 0;
        _result.setRead(_tmpRead);
        final String _tmpRecurrenceDate;
        _tmpRecurrenceDate = _cursor.getString(_cursorIndexOfRecurrenceDate);
        _result.setRecurrenceDate(_tmpRecurrenceDate);
        final String _tmpAudioFilePath;
        _tmpAudioFilePath = _cursor.getString(_cursorIndexOfAudioFilePath);
        _result.setAudioFilePath(_tmpAudioFilePath);
        final String _tmpRecurrenceId;
        _tmpRecurrenceId = _cursor.getString(_cursorIndexOfRecurrenceId);
        _result.setRecurrenceId(_tmpRecurrenceId);
        final String _tmpStatusDate;
        _tmpStatusDate = _cursor.getString(_cursorIndexOfStatusDate);
        _result.setStatusDate(_tmpStatusDate);
        final String _tmpQtdAnimals;
        _tmpQtdAnimals = _cursor.getString(_cursorIndexOfQtdAnimals);
        _result.setQtdAnimals(_tmpQtdAnimals);
        final String _tmpQtdPickets;
        _tmpQtdPickets = _cursor.getString(_cursorIndexOfQtdPickets);
        _result.setQtdPickets(_tmpQtdPickets);
        final String _tmpQtdAnimalsInBatches;
        _tmpQtdAnimalsInBatches = _cursor.getString(_cursorIndexOfQtdAnimalsInBatches);
        _result.setQtdAnimalsInBatches(_tmpQtdAnimalsInBatches);
        final String _tmpActivityTemplateCode;
        _tmpActivityTemplateCode = _cursor.getString(_cursorIndexOfActivityTemplateCode);
        _result.setActivityTemplateCode(_tmpActivityTemplateCode);
        final String _tmpActivityUserId;
        _tmpActivityUserId = _cursor.getString(_cursorIndexOfActivityUserId);
        _result.setActivityUserId(_tmpActivityUserId);
        final String _tmpUserCreatedName;
        _tmpUserCreatedName = _cursor.getString(_cursorIndexOfUserCreatedName);
        _result.setUserCreatedName(_tmpUserCreatedName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final Boolean _tmpAllDay;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAllDay)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllDay);
        }
        // The decoding of all_day is unchanged from the other finders: NULL gives null, 0 gives
        // false, anything else gives true.
        _tmpAllDay = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setAllDay(_tmpAllDay);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _result.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        _result.setEndDate(_tmpEndDate);
        final Long _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
        }
        _result.setStartDateTime(_tmpStartDateTime);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _result.setProjectId(_tmpProjectId);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfPath);
        _result.setPath(Converters.toArrayListPathCoordinates(_tmp_3));
      } else {
        _result = null;
      }
      // Null when no row has this recurrence_id for this user.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows by three columns at once, and all three must be equal, so it picks out one occurrence
   * of a recurrence for one user. recurrence_date is compared as text, so the stored and the
   * passed strings must match character for character; two strings that differ only in formatting
   * do not match.
   */
  @Override
  public ActivityObject findByRecurrenceIdAndRecurrenceDateAndUserOrNull(
      final String recurrenceId, final String recurrenceDate, final String userId) {
    final String _sql = "SELECT * FROM activities WHERE recurrence_id = ? AND recurrence_date = ? AND activity_user_id = ?";
    // Three arguments, so the pooled query is sized for three. Positions 1, 2 and 3 follow the
    // order of the conditions in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (recurrenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recurrenceId);
    }
    _argIndex = 2;
    if (recurrenceDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recurrenceDate);
    }
    // Position 3 is the user filter. A null here, as with the other two arguments, guarantees an
    // empty result and a null return.
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The columns are resolved once, ahead of the single moveToFirst below.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
      final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfRecurrenceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence_date");
      final int _cursorIndexOfAudioFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilePath");
      final int _cursorIndexOfRecurrenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence_id");
      final int _cursorIndexOfStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "status_date");
      final int _cursorIndexOfQtdAnimals = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_animals");
      final int _cursorIndexOfQtdPickets = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_pickets");
      final int _cursorIndexOfQtdAnimalsInBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_animals_in_batches");
      final int _cursorIndexOfActivityTemplateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_template_code");
      final int _cursorIndexOfActivityUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_user_id");
      final int _cursorIndexOfUserCreatedName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_created_name");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "all_day");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_time");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final ActivityObject _result;
      // Only the first matching row is copied. If nothing matches all three conditions, the method
      // returns null.
      if (_cursor.moveToFirst()) {
        _result = new ActivityObject();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        _result.setObservation(_tmpObservation);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpActivityType;
        _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        _result.setActivityType(_tmpActivityType);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfEvidence);
        // Evidence is decoded from the one row that matched all three conditions.
        _result.setEvidence(Converters.toEvidence(_tmp));
        final boolean _tmpRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_1 != 0;
        _result.setRead(_tmpRead);
        final String _tmpRecurrenceDate;
        _tmpRecurrenceDate = _cursor.getString(_cursorIndexOfRecurrenceDate);
        _result.setRecurrenceDate(_tmpRecurrenceDate);
        final String _tmpAudioFilePath;
        _tmpAudioFilePath = _cursor.getString(_cursorIndexOfAudioFilePath);
        _result.setAudioFilePath(_tmpAudioFilePath);
        final String _tmpRecurrenceId;
        _tmpRecurrenceId = _cursor.getString(_cursorIndexOfRecurrenceId);
        _result.setRecurrenceId(_tmpRecurrenceId);
        final String _tmpStatusDate;
        _tmpStatusDate = _cursor.getString(_cursorIndexOfStatusDate);
        _result.setStatusDate(_tmpStatusDate);
        final String _tmpQtdAnimals;
        _tmpQtdAnimals = _cursor.getString(_cursorIndexOfQtdAnimals);
        _result.setQtdAnimals(_tmpQtdAnimals);
        final String _tmpQtdPickets;
        _tmpQtdPickets = _cursor.getString(_cursorIndexOfQtdPickets);
        _result.setQtdPickets(_tmpQtdPickets);
        final String _tmpQtdAnimalsInBatches;
        _tmpQtdAnimalsInBatches = _cursor.getString(_cursorIndexOfQtdAnimalsInBatches);
        _result.setQtdAnimalsInBatches(_tmpQtdAnimalsInBatches);
        final String _tmpActivityTemplateCode;
        _tmpActivityTemplateCode = _cursor.getString(_cursorIndexOfActivityTemplateCode);
        _result.setActivityTemplateCode(_tmpActivityTemplateCode);
        final String _tmpActivityUserId;
        _tmpActivityUserId = _cursor.getString(_cursorIndexOfActivityUserId);
        _result.setActivityUserId(_tmpActivityUserId);
        final String _tmpUserCreatedName;
        _tmpUserCreatedName = _cursor.getString(_cursorIndexOfUserCreatedName);
        _result.setUserCreatedName(_tmpUserCreatedName);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final Boolean _tmpAllDay;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAllDay)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllDay);
        }
        // allDay round-trips as a nullable Boolean here as in every finder: NULL gives null, 0
        // gives false and any other integer gives true.
        _tmpAllDay = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setAllDay(_tmpAllDay);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _result.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        _result.setEndDate(_tmpEndDate);
        final Long _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
        }
        // A NULL start_date_time stays null; only a stored integer is turned into a Long.
        _result.setStartDateTime(_tmpStartDateTime);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _result.setProjectId(_tmpProjectId);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfPath);
        _result.setPath(Converters.toArrayListPathCoordinates(_tmp_3));
      } else {
        _result = null;
      }
      // The final local is assigned exactly once on each branch, so the method returns either the
      // mapped object or null, with no third outcome.
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, as in the other finders, and
      // both steps run even if the mapping threw.
      _cursor.close();
      _statement.release();
    }
  }
}
