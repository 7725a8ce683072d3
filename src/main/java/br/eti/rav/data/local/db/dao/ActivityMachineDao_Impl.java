/*
 * Stores ActivityMachine objects as rows of the activities_machines table and rebuilds them from
 * rows, using Room's RoomDatabase, entity adapters and pooled queries. The constructor builds each
 * write statement once: a fixed SQL text plus a bind routine that copies the object's twelve
 * fields into numbered placeholders in one fixed column order. Each write method that runs SQL
 * here wraps it in its own transaction, which commits only if the statement returns normally. Each
 * read binds its filter arguments, opens a cursor, finds every column index by name and copies
 * rows into new ActivityMachine objects, turning the managed integer into a boolean and passing
 * the image path through Converters. Cursors, pooled queries and the shared delete statement are
 * released in finally blocks, so a failure while mapping or executing does not leave them held.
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
import br.eti.rav.data.model.db.ActivityMachine;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ActivityMachineDao against one RoomDatabase. Apart from the statement objects created
 * in the constructor, it keeps no state between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityMachineDao_Impl implements ActivityMachineDao {
    // Database that every method runs against. It supplies the transactions, the thread-context
    // check and the query entry point, and each adapter below is tied to it.
    private final RoomDatabase __db;
    // Insert statement with REPLACE conflict handling. insert and insertAll both use it, so a
    // single insert and a list insert share one SQL text and one binding order.
    private final EntityInsertionAdapter<ActivityMachine> __insertionAdapterOfActivityMachine;
    // Deletes one row chosen only by the identifier of the object passed in; the object's other
    // fields play no part.
    private final EntityDeletionOrUpdateAdapter<ActivityMachine> __deletionAdapterOfActivityMachine;
    // Rewrites all twelve columns of the row whose identifier equals the passed object's
    // identifier.
    private final EntityDeletionOrUpdateAdapter<ActivityMachine> __updateAdapterOfActivityMachine;
    // Compiled statement reused across calls to delete by activity_id. Each call acquires it,
    // binds, executes and then releases it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllByActivityId;

    // Creates every adapter and the shared statement once, so the write methods only bind and
    // execute. The column lists in these SQL texts must stay in step with the bind order below and
    // with the column names the readers look up.
    public ActivityMachineDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfActivityMachine = new EntityInsertionAdapter<ActivityMachine>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that when a new row clashes with an existing one on a unique or
                // primary key constraint, the old row is replaced instead of the insert failing.
                // The placeholder order, from 1 for identifier to 12 for fuel_qtd, is the order
                // bind must follow.
                return "INSERT OR REPLACE INTO `activities_machines` (`identifier`,`machine_id`,`activity_id`,`activity_template_id`,`type_of_fuel`,`managed`,`name`,`number`,`type`,`image_path`,`local_image_path`,`fuel_qtd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ActivityMachine value) {
                if (value.getIdentifier() == null) {
                    stmt.bindNull(1);
                } else {
                    // identifier is an Integer widened to long for binding; for example, 7 binds
                    // as 7L, and the readers get it back with getInt as 7.
                    stmt.bindLong(1, value.getIdentifier());
                }
                if (value.getMachineId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMachineId());
                }
                if (value.getActivityId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getActivityId());
                }
                if (value.getActivityTemplateId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getActivityTemplateId());
                }
                if (value.getTypeOfFuel() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTypeOfFuel());
                }
                // managed is a primitive boolean, so it can't be null and is stored as 1 for true
                // or 0 for false. The readers treat any non-zero value as true.
                final int _tmp = value.getManaged() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                if (value.getName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getName());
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
                // The image path is passed through Converters.fromImagePath before binding. If
                // that returns null, the column gets SQL NULL; otherwise the returned text is
                // stored.
                final String _tmp_1 = Converters.fromImagePath(value.getImagePath());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_1);
                }
                if (value.getLocalImagePath() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLocalImagePath());
                }
                if (value.getFuelQtd() == null) {
                    stmt.bindNull(12);
                } else {
                    // The Float is widened to double for bindDouble. Widening a float is exact, so
                    // reading the column back with getFloat gives the same value, for example 2.5f
                    // stored as 2.5 and read as 2.5f.
                    stmt.bindDouble(12, value.getFuelQtd());
                }
            }
        };
        // Delete adapter. Only identifier appears in the WHERE clause, so an object whose other
        // fields differ from the stored row still removes that row.
        this.__deletionAdapterOfActivityMachine = new EntityDeletionOrUpdateAdapter<ActivityMachine>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `activities_machines` WHERE `identifier` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ActivityMachine value) {
                // A null identifier binds NULL, and `identifier = NULL` is never true in SQL, so
                // such an object deletes nothing.
                if (value.getIdentifier() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getIdentifier());
                }
            }
        };
        // Update adapter. OR ABORT makes a constraint violation stop the statement with an error
        // instead of replacing rows as the insert adapter does.
        this.__updateAdapterOfActivityMachine = new EntityDeletionOrUpdateAdapter<ActivityMachine>(__db) {
            @Override
            public String createQuery() {
                // Thirteen placeholders: the first twelve set every column and the thirteenth
                // picks the row, so identifier is bound twice.
                return "UPDATE OR ABORT `activities_machines` SET `identifier` = ?,`machine_id` = ?,`activity_id` = ?,`activity_template_id` = ?,`type_of_fuel` = ?,`managed` = ?,`name` = ?,`number` = ?,`type` = ?,`image_path` = ?,`local_image_path` = ?,`fuel_qtd` = ? WHERE `identifier` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ActivityMachine value) {
                // Placeholders 1 to 12 repeat the insert adapter's order exactly. A column added
                // there must also be added here, before the trailing key.
                if (value.getIdentifier() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getIdentifier());
                }
                if (value.getMachineId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMachineId());
                }
                if (value.getActivityId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getActivityId());
                }
                if (value.getActivityTemplateId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getActivityTemplateId());
                }
                if (value.getTypeOfFuel() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTypeOfFuel());
                }
                // Same 1 or 0 encoding as on insert, so an update can flip managed in either
                // direction.
                final int _tmp = value.getManaged() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                if (value.getName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getName());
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
                // Same Converters step as the insert path, so both writes store the image path in
                // the same text form.
                final String _tmp_1 = Converters.fromImagePath(value.getImagePath());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_1);
                }
                if (value.getLocalImagePath() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLocalImagePath());
                }
                if (value.getFuelQtd() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindDouble(12, value.getFuelQtd());
                }
                // Placeholder 13 is the WHERE key, taken from the same identifier as placeholder
                // 1. The row therefore keeps its identifier, and a null identifier matches no row,
                // so nothing is updated.
                if (value.getIdentifier() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getIdentifier());
                }
            }
        };
        // Delete-by-activity statement with one placeholder, bound on each call in
        // deleteAllByActivityId.
        this.__preparedStmtOfDeleteAllByActivityId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM activities_machines WHERE activity_id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final ActivityMachine activityMachine) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfActivityMachine.insert(activityMachine);
            // Marked successful only after the adapter returns. If the adapter throws, this line
            // is skipped and endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both paths and commits or rolls back depending on whether the transaction
            // was marked successful.
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<ActivityMachine> activityMachines) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each element goes through the same bind routine, so duplicates within the list
            // follow the REPLACE rule: the later element wins.
            __insertionAdapterOfActivityMachine.insert(activityMachines);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final ActivityMachine activityMachine) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the DELETE for this one object. It returns the number of rows removed,
            // but that count is not passed on, so callers can't tell whether a row existed.
            __deletionAdapterOfActivityMachine.handle(activityMachine);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final ActivityMachine activityMachine) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of changed rows returned by handle is not passed on to the caller.
            __updateAdapterOfActivityMachine.handle(activityMachine);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllByActivityId(final String activityId) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared statement. It must be released in the finally block; otherwise later
        // calls find it still held and have to compile a fresh one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByActivityId.acquire();
        int _argIndex = 1;
        // A null activityId binds NULL, and `activity_id = NULL` matches no row, so nothing is
        // deleted.
        if (activityId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, activityId);
        }
        // The argument is bound before the transaction opens; only the execution runs inside it.
        __db.beginTransaction();
        try {
            // Removes all matching rows; a call with an activityId that no row has simply changes
            // nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after the transaction ends, even when execution fails, so the next call can
            // reuse the same compiled statement.
            __preparedStmtOfDeleteAllByActivityId.release(_stmt);
        }
    }

    @Override
    public List<ActivityMachine> findAll() {
        final String _sql = "SELECT * FROM activities_machines";
        // Pooled query object with no argument slots. It is returned to the pool in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query on the database. The cursor stays open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is found once by name before any row is read.
            // getColumnIndexOrThrow throws if the table lacks a column, so a schema mismatch fails
            // before any object is built.
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_id");
            final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
            final int _cursorIndexOfActivityTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_template_id");
            final int _cursorIndexOfTypeOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of_fuel");
            final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
            final int _cursorIndexOfLocalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_image_path");
            final int _cursorIndexOfFuelQtd = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_qtd");
            // Sized from the cursor's row count, so the list need not grow while it is filled.
            final List<ActivityMachine> _result = new ArrayList<ActivityMachine>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ActivityMachine _item;
                _item = new ActivityMachine();
                final Integer _tmpIdentifier;
                // identifier is checked for NULL first so that a NULL column becomes a null
                // Integer instead of 0.
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                    _tmpIdentifier = null;
                } else {
                    _tmpIdentifier = _cursor.getInt(_cursorIndexOfIdentifier);
                }
                _item.setIdentifier(_tmpIdentifier);
                final String _tmpMachineId;
                // Text columns are copied straight from getString into the setters; each read uses
                // its own looked-up index, so column order in the table does not matter.
                _tmpMachineId = _cursor.getString(_cursorIndexOfMachineId);
                _item.setMachineId(_tmpMachineId);
                final String _tmpActivityId;
                _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
                _item.setActivityId(_tmpActivityId);
                final String _tmpActivityTemplateId;
                _tmpActivityTemplateId = _cursor.getString(_cursorIndexOfActivityTemplateId);
                _item.setActivityTemplateId(_tmpActivityTemplateId);
                final String _tmpTypeOfFuel;
                _tmpTypeOfFuel = _cursor.getString(_cursorIndexOfTypeOfFuel);
                _item.setTypeOfFuel(_tmpTypeOfFuel);
                final boolean _tmpManaged;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfManaged);
                // Any non-zero stored value maps to true; a stored 1 gives true and 0 gives false.
                _tmpManaged = _tmp != 0;
                _item.setManaged(_tmpManaged);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                _item.setNumber(_tmpNumber);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfImagePath);
                // The stored text is passed through Converters.toImagePath before being set,
                // matching the fromImagePath call in the binders.
                _item.setImagePath(Converters.toImagePath(_tmp_1));
                final String _tmpLocalImagePath;
                _tmpLocalImagePath = _cursor.getString(_cursorIndexOfLocalImagePath);
                _item.setLocalImagePath(_tmpLocalImagePath);
                final Float _tmpFuelQtd;
                // A NULL fuel_qtd stays a null Float instead of 0; a stored 2.5 comes back as
                // 2.5f.
                if (_cursor.isNull(_cursorIndexOfFuelQtd)) {
                    _tmpFuelQtd = null;
                } else {
                    _tmpFuelQtd = _cursor.getFloat(_cursorIndexOfFuelQtd);
                }
                _item.setFuelQtd(_tmpFuelQtd);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool even if mapping throws, for
            // example on a missing column.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ActivityMachine findById(final String id) {
        final String _sql = "SELECT * FROM activities_machines WHERE machine_id = ?";
        // One argument slot, bound just below before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL. Since `machine_id = NULL` is never true, the method then returns
        // null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_id");
            final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
            final int _cursorIndexOfActivityTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_template_id");
            final int _cursorIndexOfTypeOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of_fuel");
            final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
            final int _cursorIndexOfLocalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_image_path");
            final int _cursorIndexOfFuelQtd = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_qtd");
            final ActivityMachine _result;
            // Only the first matching row is mapped. If several rows share a machine_id, the rest
            // are ignored, and with no ORDER BY the choice of first row is left to SQLite.
            if (_cursor.moveToFirst()) {
                _result = new ActivityMachine();
                final Integer _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                    _tmpIdentifier = null;
                } else {
                    _tmpIdentifier = _cursor.getInt(_cursorIndexOfIdentifier);
                }
                _result.setIdentifier(_tmpIdentifier);
                final String _tmpMachineId;
                _tmpMachineId = _cursor.getString(_cursorIndexOfMachineId);
                _result.setMachineId(_tmpMachineId);
                final String _tmpActivityId;
                _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
                _result.setActivityId(_tmpActivityId);
                final String _tmpActivityTemplateId;
                _tmpActivityTemplateId = _cursor.getString(_cursorIndexOfActivityTemplateId);
                _result.setActivityTemplateId(_tmpActivityTemplateId);
                final String _tmpTypeOfFuel;
                _tmpTypeOfFuel = _cursor.getString(_cursorIndexOfTypeOfFuel);
                _result.setTypeOfFuel(_tmpTypeOfFuel);
                final boolean _tmpManaged;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfManaged);
                _tmpManaged = _tmp != 0;
                _result.setManaged(_tmpManaged);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                _result.setNumber(_tmpNumber);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _result.setType(_tmpType);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfImagePath);
                _result.setImagePath(Converters.toImagePath(_tmp_1));
                final String _tmpLocalImagePath;
                _tmpLocalImagePath = _cursor.getString(_cursorIndexOfLocalImagePath);
                _result.setLocalImagePath(_tmpLocalImagePath);
                final Float _tmpFuelQtd;
                if (_cursor.isNull(_cursorIndexOfFuelQtd)) {
                    _tmpFuelQtd = null;
                } else {
                    _tmpFuelQtd = _cursor.getFloat(_cursorIndexOfFuelQtd);
                }
                _result.setFuelQtd(_tmpFuelQtd);
            } else {
                // No matching row gives null, so callers must check for null before using the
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
    public List<ActivityMachine> findAllByActivityId(final String activityId) {
        final String _sql = "SELECT * FROM activities_machines WHERE activity_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null activityId binds NULL, which matches no row, so the result is an empty list.
        if (activityId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, activityId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_id");
            final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
            final int _cursorIndexOfActivityTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_template_id");
            final int _cursorIndexOfTypeOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of_fuel");
            final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
            final int _cursorIndexOfLocalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_image_path");
            final int _cursorIndexOfFuelQtd = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_qtd");
            // One new object per row, in cursor order. The list is returned even when empty.
            final List<ActivityMachine> _result = new ArrayList<ActivityMachine>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ActivityMachine _item;
                _item = new ActivityMachine();
                final Integer _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                    _tmpIdentifier = null;
                } else {
                    _tmpIdentifier = _cursor.getInt(_cursorIndexOfIdentifier);
                }
                _item.setIdentifier(_tmpIdentifier);
                final String _tmpMachineId;
                _tmpMachineId = _cursor.getString(_cursorIndexOfMachineId);
                _item.setMachineId(_tmpMachineId);
                final String _tmpActivityId;
                _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
                _item.setActivityId(_tmpActivityId);
                final String _tmpActivityTemplateId;
                _tmpActivityTemplateId = _cursor.getString(_cursorIndexOfActivityTemplateId);
                _item.setActivityTemplateId(_tmpActivityTemplateId);
                final String _tmpTypeOfFuel;
                _tmpTypeOfFuel = _cursor.getString(_cursorIndexOfTypeOfFuel);
                _item.setTypeOfFuel(_tmpTypeOfFuel);
                final boolean _tmpManaged;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfManaged);
                _tmpManaged = _tmp != 0;
                _item.setManaged(_tmpManaged);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                _item.setNumber(_tmpNumber);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfImagePath);
                _item.setImagePath(Converters.toImagePath(_tmp_1));
                final String _tmpLocalImagePath;
                _tmpLocalImagePath = _cursor.getString(_cursorIndexOfLocalImagePath);
                _item.setLocalImagePath(_tmpLocalImagePath);
                final Float _tmpFuelQtd;
                if (_cursor.isNull(_cursorIndexOfFuelQtd)) {
                    _tmpFuelQtd = null;
                } else {
                    _tmpFuelQtd = _cursor.getFloat(_cursorIndexOfFuelQtd);
                }
                _item.setFuelQtd(_tmpFuelQtd);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ActivityMachine findByIdAndActivityId(final String id, final String activityId) {
        final String _sql = "SELECT * FROM activities_machines WHERE machine_id = ? AND activity_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Argument slots start at 1 and follow the placeholder order in the SQL: machine_id first,
        // activity_id second.
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Moving to slot 2 before binding activityId; swapping the two slots would search
        // machine_id with the activity value.
        _argIndex = 2;
        if (activityId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, activityId);
        }
        // The check runs after binding but before the query, as in the other readers.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_id");
            final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
            final int _cursorIndexOfActivityTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_template_id");
            final int _cursorIndexOfTypeOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of_fuel");
            final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
            final int _cursorIndexOfLocalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_image_path");
            final int _cursorIndexOfFuelQtd = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_qtd");
            final ActivityMachine _result;
            // As in findById, only the first matching row is mapped; no match sets the result to
            // null.
            if (_cursor.moveToFirst()) {
                _result = new ActivityMachine();
                final Integer _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                    _tmpIdentifier = null;
                } else {
                    _tmpIdentifier = _cursor.getInt(_cursorIndexOfIdentifier);
                }
                _result.setIdentifier(_tmpIdentifier);
                final String _tmpMachineId;
                _tmpMachineId = _cursor.getString(_cursorIndexOfMachineId);
                _result.setMachineId(_tmpMachineId);
                final String _tmpActivityId;
                _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
                _result.setActivityId(_tmpActivityId);
                final String _tmpActivityTemplateId;
                _tmpActivityTemplateId = _cursor.getString(_cursorIndexOfActivityTemplateId);
                _result.setActivityTemplateId(_tmpActivityTemplateId);
                final String _tmpTypeOfFuel;
                _tmpTypeOfFuel = _cursor.getString(_cursorIndexOfTypeOfFuel);
                _result.setTypeOfFuel(_tmpTypeOfFuel);
                final boolean _tmpManaged;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfManaged);
                _tmpManaged = _tmp != 0;
                _result.setManaged(_tmpManaged);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                _result.setNumber(_tmpNumber);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _result.setType(_tmpType);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfImagePath);
                _result.setImagePath(Converters.toImagePath(_tmp_1));
                final String _tmpLocalImagePath;
                _tmpLocalImagePath = _cursor.getString(_cursorIndexOfLocalImagePath);
                _result.setLocalImagePath(_tmpLocalImagePath);
                final Float _tmpFuelQtd;
                if (_cursor.isNull(_cursorIndexOfFuelQtd)) {
                    _tmpFuelQtd = null;
                } else {
                    _tmpFuelQtd = _cursor.getFloat(_cursorIndexOfFuelQtd);
                }
                _result.setFuelQtd(_tmpFuelQtd);
            } else {
                // Either argument being null binds NULL and leads here, because that condition can
                // never be true.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ActivityMachine findByIdAndActivityTemplateId(final String id,
            final String activityTemplateId) {
        final String _sql = "SELECT * FROM activities_machines WHERE machine_id = ? AND activity_template_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Slot 2 holds the template id here, matching the second placeholder in this SQL.
        _argIndex = 2;
        // A null template id binds NULL, so no row matches and null is returned.
        if (activityTemplateId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, activityTemplateId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_id");
            final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
            final int _cursorIndexOfActivityTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_template_id");
            final int _cursorIndexOfTypeOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of_fuel");
            final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
            final int _cursorIndexOfLocalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_image_path");
            final int _cursorIndexOfFuelQtd = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_qtd");
            final ActivityMachine _result;
            // First matching row only; with no match the method returns null.
            if (_cursor.moveToFirst()) {
                _result = new ActivityMachine();
                final Integer _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                    _tmpIdentifier = null;
                } else {
                    _tmpIdentifier = _cursor.getInt(_cursorIndexOfIdentifier);
                }
                _result.setIdentifier(_tmpIdentifier);
                final String _tmpMachineId;
                _tmpMachineId = _cursor.getString(_cursorIndexOfMachineId);
                _result.setMachineId(_tmpMachineId);
                final String _tmpActivityId;
                _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
                _result.setActivityId(_tmpActivityId);
                final String _tmpActivityTemplateId;
                _tmpActivityTemplateId = _cursor.getString(_cursorIndexOfActivityTemplateId);
                _result.setActivityTemplateId(_tmpActivityTemplateId);
                final String _tmpTypeOfFuel;
                _tmpTypeOfFuel = _cursor.getString(_cursorIndexOfTypeOfFuel);
                _result.setTypeOfFuel(_tmpTypeOfFuel);
                final boolean _tmpManaged;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfManaged);
                _tmpManaged = _tmp != 0;
                _result.setManaged(_tmpManaged);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                _result.setNumber(_tmpNumber);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _result.setType(_tmpType);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfImagePath);
                _result.setImagePath(Converters.toImagePath(_tmp_1));
                final String _tmpLocalImagePath;
                _tmpLocalImagePath = _cursor.getString(_cursorIndexOfLocalImagePath);
                _result.setLocalImagePath(_tmpLocalImagePath);
                final Float _tmpFuelQtd;
                if (_cursor.isNull(_cursorIndexOfFuelQtd)) {
                    _tmpFuelQtd = null;
                } else {
                    _tmpFuelQtd = _cursor.getFloat(_cursorIndexOfFuelQtd);
                }
                _result.setFuelQtd(_tmpFuelQtd);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released in finally, like every pooled query in this class, so the pool gets the
            // object back whether or not mapping succeeded.
            _statement.release();
        }
    }

    // Delegates to the interface's default implementation.
    @Override
    public void updateActivityId(final String oldActivityId, final String newActivityId) {
        // Passes this DAO as the first argument so the interface's shared body runs against this
        // instance; no transaction is opened in this method itself.
        ActivityMachineDao.DefaultImpls.updateActivityId(this, oldActivityId, newActivityId);
    }
}
