/*
 * Keeps ExternalBreedingBull rows in the external_breeding_bulls table of a Room database. Deletes
 * and updates find a row by the pair bull_id and activity_id, while the finders search by bull_id,
 * code, name or activity. The constructor prepares insert, delete and update adapters plus three
 * shared DELETE statements. Each write method runs its adapter or statement in a transaction that
 * commits only when no exception escapes. Each read builds a one-shot query, binds its String
 * argument as NULL when it is null, maps rows by column name, and closes the cursor and query in
 * finally. Single-row finders return null on no match, and list finders return an empty list.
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

import br.eti.rav.data.model.db.ExternalBreedingBull;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BreedingBullsDao_Impl implements BreedingBullsDao {
  // Database shared by every adapter, statement and query in this class, so they all take part in
  // the same transactions.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExternalBreedingBull> __insertionAdapterOfExternalBreedingBull;

  // Deletes match on both bull_id and activity_id, so removing a bull under one activity leaves
  // its rows under other activities alone.
  private final EntityDeletionOrUpdateAdapter<ExternalBreedingBull> __deletionAdapterOfExternalBreedingBull;

  private final EntityDeletionOrUpdateAdapter<ExternalBreedingBull> __updateAdapterOfExternalBreedingBull;

  // Each SharedSQLiteStatement below is compiled once and reused through acquire and release.
  // Callers must release what they acquire, which every method here does in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBulls;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdAndActivityId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByActivityId;

  public BreedingBullsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Uses INSERT OR REPLACE, so a row clashing with an existing key replaces the stored one
    // instead of failing. Placeholders 1 to 7 follow the column list order.
    this.__insertionAdapterOfExternalBreedingBull = new EntityInsertionAdapter<ExternalBreedingBull>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `external_breeding_bulls` (`bull_id`,`bull_earring`,`bull_name`,`bull_code`,`departure_number`,`activity_id`,`breed_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExternalBreedingBull value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEarring() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEarring());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        if (value.getDepartureNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDepartureNumber());
        }
        // activity_id is bound with no null check, unlike every other column. Callers must pass
        // entities whose activity id is set.
        stmt.bindString(6, value.getActivityId());
        if (value.getBreedId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBreedId());
        }
      }
    };
    this.__deletionAdapterOfExternalBreedingBull = new EntityDeletionOrUpdateAdapter<ExternalBreedingBull>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `external_breeding_bulls` WHERE `bull_id` = ? AND `activity_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExternalBreedingBull value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The delete key needs both values. With a null bull id, bull_id = NULL is never true, so
        // nothing is deleted.
        stmt.bindString(2, value.getActivityId());
      }
    };
    // Placeholders 1 to 7 rewrite every column and 8 to 9 locate the row. Both sets come from the
    // same getters, so the key pair is written back unchanged. UPDATE OR ABORT lets a constraint
    // error propagate out of update or updateAll.
    this.__updateAdapterOfExternalBreedingBull = new EntityDeletionOrUpdateAdapter<ExternalBreedingBull>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `external_breeding_bulls` SET `bull_id` = ?,`bull_earring` = ?,`bull_name` = ?,`bull_code` = ?,`departure_number` = ?,`activity_id` = ?,`breed_id` = ? WHERE `bull_id` = ? AND `activity_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExternalBreedingBull value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEarring() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEarring());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        if (value.getDepartureNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDepartureNumber());
        }
        stmt.bindString(6, value.getActivityId());
        if (value.getBreedId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBreedId());
        }
        // The WHERE key repeats getId and getActivityId. An entity that was never stored matches
        // no row, and the update changes nothing without reporting it.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
        stmt.bindString(9, value.getActivityId());
      }
    };
    this.__preparedStmtOfDeleteAllBulls = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM external_breeding_bulls";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdAndActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IN(?) holds a single placeholder, so it matches exactly one bound id and behaves like
        // bull_id = ?. It cannot take a list of ids through this statement.
        final String _query = "DELETE FROM external_breeding_bulls WHERE bull_id IN(?) AND activity_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM external_breeding_bulls WHERE activity_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ExternalBreedingBull breedingBull) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts one entity in its own transaction. If the adapter throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back.
      __insertionAdapterOfExternalBreedingBull.insert(breedingBull);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ExternalBreedingBull> breedingBulls) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter inserts each element in turn inside this one transaction. If any element
      // throws, the rows written before it are rolled back too. An empty list commits with no
      // change.
      __insertionAdapterOfExternalBreedingBull.insert(breedingBulls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ExternalBreedingBull breedingBull) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is discarded, so deleting a bull that is not
      // stored passes silently.
      __deletionAdapterOfExternalBreedingBull.handle(breedingBull);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ExternalBreedingBull breedingBull) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExternalBreedingBull.handle(breedingBull);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<ExternalBreedingBull> breedingBulls) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each element in turn inside a single transaction. A failure on any element, for
      // example an ABORT conflict, rolls back the updates already applied to earlier ones.
      __updateAdapterOfExternalBreedingBull.handleMultiple(breedingBulls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllBulls() {
    __db.assertNotSuspendingTransaction();
    // Acquired before beginTransaction and released in finally after endTransaction, so the shared
    // statement returns to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBulls.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBulls.release(_stmt);
    }
  }

  @Override
  public void deleteByIdAndActivityId(final String id, final String activityId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound onto the shared statement before the transaction starts. Placeholder 1
    // is the id inside IN(?) and 2 is the activity.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdAndActivityId.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and bull_id IN(NULL) is never true, so the call deletes nothing. The
    // same holds for a null activityId at placeholder 2.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (activityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, activityId);
    }
    __db.beginTransaction();
    try {
      // Runs inside its own transaction, so the delete either fully commits or rolls back if
      // executeUpdateDelete throws.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByIdAndActivityId.release(_stmt);
    }
  }

  @Override
  public void deleteByActivityId(final String activityId) {
    __db.assertNotSuspendingTransaction();
    // Removes every bull stored for one activity. A null activityId binds NULL, which matches no
    // row since activity_id = NULL is never true.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByActivityId.acquire();
    int _argIndex = 1;
    if (activityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, activityId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByActivityId.release(_stmt);
    }
  }

  @Override
  public List<ExternalBreedingBull> findAll() {
    final String _sql = "SELECT * FROM external_breeding_bulls";
    // Zero arguments because the SQL has no placeholders. The acquired query is returned to the
    // pool by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. A missing column throws here
      // rather than mapping a wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_id");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_earring");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_code");
      final int _cursorIndexOfDepartureNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_number");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breed_id");
      // Sized from the row count. An empty table returns an empty list, never null.
      final List<ExternalBreedingBull> _result = new ArrayList<ExternalBreedingBull>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExternalBreedingBull _item;
        // Built with the no-argument constructor and filled through setters, so every column, the
        // id included, is copied field by field.
        _item = new ExternalBreedingBull();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        _item.setEarring(_tmpEarring);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpDepartureNumber;
        _tmpDepartureNumber = _cursor.getString(_cursorIndexOfDepartureNumber);
        _item.setDepartureNumber(_tmpDepartureNumber);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpBreedId;
        _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
        _item.setBreedId(_tmpBreedId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement happens on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExternalBreedingBull findById(final String id) {
    // Matches on bull_id alone, without activity_id. If the same bull is stored under several
    // activities, only the first row SQLite returns is mapped.
    final String _sql = "SELECT * FROM external_breeding_bulls WHERE bull_id = ?";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_id");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_earring");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_code");
      final int _cursorIndexOfDepartureNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_number");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breed_id");
      final ExternalBreedingBull _result;
      // moveToFirst is false on an empty result, so an unknown id, or a null one bound as NULL,
      // returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = new ExternalBreedingBull();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        _result.setEarring(_tmpEarring);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final String _tmpDepartureNumber;
        _tmpDepartureNumber = _cursor.getString(_cursorIndexOfDepartureNumber);
        _result.setDepartureNumber(_tmpDepartureNumber);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final String _tmpBreedId;
        _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
        _result.setBreedId(_tmpBreedId);
      } else {
        // A null result means no row matched. Callers have to check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExternalBreedingBull> findByActivityIdAndBreedIdNull(final String activityId) {
    // "breed_id is null" uses SQL IS NULL, which does match NULL columns, unlike =. It returns the
    // activity's bulls whose breed has not been set.
    final String _sql = "SELECT * FROM external_breeding_bulls WHERE activity_id = ? AND breed_id is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null activityId binds NULL, and activity_id = NULL is never true, so the list comes back
    // empty.
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_id");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_earring");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_code");
      final int _cursorIndexOfDepartureNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_number");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breed_id");
      final List<ExternalBreedingBull> _result = new ArrayList<ExternalBreedingBull>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExternalBreedingBull _item;
        _item = new ExternalBreedingBull();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        _item.setEarring(_tmpEarring);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpDepartureNumber;
        _tmpDepartureNumber = _cursor.getString(_cursorIndexOfDepartureNumber);
        _item.setDepartureNumber(_tmpDepartureNumber);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpBreedId;
        _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
        _item.setBreedId(_tmpBreedId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExternalBreedingBull> findByActivityId(final String activityId) {
    // Returns every bull for the activity, whatever its breed_id holds. It differs from the
    // previous finder only by lacking the breed_id condition.
    final String _sql = "SELECT * FROM external_breeding_bulls WHERE activity_id = ?";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_id");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_earring");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_code");
      final int _cursorIndexOfDepartureNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_number");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breed_id");
      // No match yields an empty list, so callers can iterate without a null check.
      final List<ExternalBreedingBull> _result = new ArrayList<ExternalBreedingBull>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExternalBreedingBull _item;
        _item = new ExternalBreedingBull();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        _item.setEarring(_tmpEarring);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpDepartureNumber;
        _tmpDepartureNumber = _cursor.getString(_cursorIndexOfDepartureNumber);
        _item.setDepartureNumber(_tmpDepartureNumber);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpBreedId;
        _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
        _item.setBreedId(_tmpBreedId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExternalBreedingBull findByCode(final String code) {
    // bull_code is not part of the key used by delete and update, so several rows can share a
    // code. Only the first row returned is mapped.
    final String _sql = "SELECT * FROM external_breeding_bulls WHERE bull_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_id");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_earring");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_code");
      final int _cursorIndexOfDepartureNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_number");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breed_id");
      final ExternalBreedingBull _result;
      // An unmatched or null code falls through to the else branch and returns null.
      if(_cursor.moveToFirst()) {
        _result = new ExternalBreedingBull();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        _result.setEarring(_tmpEarring);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final String _tmpDepartureNumber;
        _tmpDepartureNumber = _cursor.getString(_cursorIndexOfDepartureNumber);
        _result.setDepartureNumber(_tmpDepartureNumber);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final String _tmpBreedId;
        _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
        _result.setBreedId(_tmpBreedId);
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
  public ExternalBreedingBull findByName(final String name) {
    // Lookup by exact bull_name as stored, with the same first-row-only behaviour as findByCode
    // when names repeat.
    final String _sql = "SELECT * FROM external_breeding_bulls WHERE bull_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_id");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_earring");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bull_code");
      final int _cursorIndexOfDepartureNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_number");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breed_id");
      final ExternalBreedingBull _result;
      // Any further rows with the same name are ignored because only moveToFirst is read.
      if(_cursor.moveToFirst()) {
        _result = new ExternalBreedingBull();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        _result.setEarring(_tmpEarring);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final String _tmpDepartureNumber;
        _tmpDepartureNumber = _cursor.getString(_cursorIndexOfDepartureNumber);
        _result.setDepartureNumber(_tmpDepartureNumber);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final String _tmpBreedId;
        _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
        _result.setBreedId(_tmpBreedId);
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
  public boolean bullIsRegistered(final String id) {
    // EXISTS yields exactly one row holding 0 or 1, so the method never maps a bull and stays
    // cheap. For example, a stored row with bull_id A and the argument A gives 1, so the result is
    // true.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM external_breeding_bulls WHERE bull_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, so bull_id = NULL matches nothing and EXISTS yields 0, which gives
    // false.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Read by position because the single EXISTS column has no name to look up.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // Fallback for an empty cursor. It keeps the method returning false instead of throwing.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
