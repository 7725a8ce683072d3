/*
 * Keeps insemination selection records in the animal_insemination_data table, using the
 * selected_breeding_bull string as the match key for delete and update. The constructor prepares
 * reusable statements for insert-or-replace, delete by bull key, full-row update by bull key and a
 * table-wide delete. Each write method wraps its statement in a transaction that commits only if
 * no exception escapes. findAll maps every row into a list, while getData maps just the first row.
 * All five columns are text, so each value is read with one getString call, and NULL comes back as
 * null.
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

import br.eti.rav.data.model.db.AnimalInseminationData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalInseminationDao_Impl implements AnimalInseminationDao {
  // Database handle on which every statement, transaction and cursor here is opened.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnimalInseminationData> __insertionAdapterOfAnimalInseminationData;

  private final EntityDeletionOrUpdateAdapter<AnimalInseminationData> __deletionAdapterOfAnimalInseminationData;

  private final EntityDeletionOrUpdateAdapter<AnimalInseminationData> __updateAdapterOfAnimalInseminationData;

  // Parameterless DELETE, compiled once and reused for each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AnimalInseminationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnimalInseminationData = new EntityInsertionAdapter<AnimalInseminationData>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on the bull key is replaced instead of causing a failure, so
        // inserting a selection for a bull already stored overwrites that row.
        return "INSERT OR REPLACE INTO `animal_insemination_data` (`selected_breeding_bull`,`selected_breeding_bull_name`,`selected_breeding_bull_code`,`selected_inseminator_name`,`departure_number`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimalInseminationData value) {
        // All five columns are nullable text, bound as NULL when the getter returns null.
        // Positions 1 to 5 follow the column list in the SQL and must change with it.
        if (value.getSelectedBreedingBull() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSelectedBreedingBull());
        }
        if (value.getSelectedBreedingBullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSelectedBreedingBullName());
        }
        if (value.getSelectedBreedingBullCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSelectedBreedingBullCode());
        }
        if (value.getSelectedInseminatorName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSelectedInseminatorName());
        }
        if (value.getDepartureNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDepartureNumber());
        }
      }
    };
    this.__deletionAdapterOfAnimalInseminationData = new EntityDeletionOrUpdateAdapter<AnimalInseminationData>(__db) {
      @Override
      public String createQuery() {
        // Only the bull string is matched, so the other fields of the passed data are ignored. A
        // null bull deletes nothing, because = NULL is never true.
        return "DELETE FROM `animal_insemination_data` WHERE `selected_breeding_bull` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimalInseminationData value) {
        if (value.getSelectedBreedingBull() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSelectedBreedingBull());
        }
      }
    };
    this.__updateAdapterOfAnimalInseminationData = new EntityDeletionOrUpdateAdapter<AnimalInseminationData>(__db) {
      @Override
      public String createQuery() {
        // The bull key appears in both SET and WHERE, bound from the same getter at positions 1
        // and 6, so this path cannot move a row to a new key. OR ABORT undoes just this statement
        // on a constraint violation and throws.
        return "UPDATE OR ABORT `animal_insemination_data` SET `selected_breeding_bull` = ?,`selected_breeding_bull_name` = ?,`selected_breeding_bull_code` = ?,`selected_inseminator_name` = ?,`departure_number` = ? WHERE `selected_breeding_bull` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimalInseminationData value) {
        if (value.getSelectedBreedingBull() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSelectedBreedingBull());
        }
        if (value.getSelectedBreedingBullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSelectedBreedingBullName());
        }
        if (value.getSelectedBreedingBullCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSelectedBreedingBullCode());
        }
        if (value.getSelectedInseminatorName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSelectedInseminatorName());
        }
        if (value.getDepartureNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDepartureNumber());
        }
        // Position 6 selects the row; with a null bull no row matches and the update changes
        // nothing.
        if (value.getSelectedBreedingBull() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSelectedBreedingBull());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in one statement, whatever its key.
        final String _query = "DELETE FROM animal_insemination_data";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AnimalInseminationData data) {
    __db.assertNotSuspendingTransaction();
    // A failed insert skips setTransactionSuccessful, so endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnimalInseminationData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AnimalInseminationData> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so if any row fails, none are kept. Rows
      // repeating a bull key follow OR REPLACE; for example, two elements with the same key leave
      // only the later one stored. An empty list commits a transaction that writes nothing.
      __insertionAdapterOfAnimalInseminationData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AnimalInseminationData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Delete is keyed on the bull string; an entry with no matching row removes nothing and is
      // not an error.
      __deletionAdapterOfAnimalInseminationData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AnimalInseminationData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If OR ABORT throws, the success mark is skipped and the update is rolled back.
      __updateAdapterOfAnimalInseminationData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and handed back in finally after
    // it ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of removed rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<AnimalInseminationData> findAll() {
    // Reads every row with no ordering; an empty table yields an empty list, not null.
    final String _sql = "SELECT * FROM animal_insemination_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query uncopied and without a cancellation signal; the cursor is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a missing one throws before any row is read.
      final int _cursorIndexOfSelectedBreedingBull = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_breeding_bull");
      final int _cursorIndexOfSelectedBreedingBullName = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_breeding_bull_name");
      final int _cursorIndexOfSelectedBreedingBullCode = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_breeding_bull_code");
      final int _cursorIndexOfSelectedInseminatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_inseminator_name");
      final int _cursorIndexOfDepartureNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_number");
      // Presized from the cursor's row count, so it does not grow while filling.
      final List<AnimalInseminationData> _result = new ArrayList<AnimalInseminationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnimalInseminationData _item;
        _item = new AnimalInseminationData();
        final String _tmpSelectedBreedingBull;
        // getString gives null for a NULL column, so missing values pass straight through to the
        // setters.
        _tmpSelectedBreedingBull = _cursor.getString(_cursorIndexOfSelectedBreedingBull);
        _item.setSelectedBreedingBull(_tmpSelectedBreedingBull);
        final String _tmpSelectedBreedingBullName;
        _tmpSelectedBreedingBullName = _cursor.getString(_cursorIndexOfSelectedBreedingBullName);
        _item.setSelectedBreedingBullName(_tmpSelectedBreedingBullName);
        final String _tmpSelectedBreedingBullCode;
        _tmpSelectedBreedingBullCode = _cursor.getString(_cursorIndexOfSelectedBreedingBullCode);
        _item.setSelectedBreedingBullCode(_tmpSelectedBreedingBullCode);
        final String _tmpSelectedInseminatorName;
        _tmpSelectedInseminatorName = _cursor.getString(_cursorIndexOfSelectedInseminatorName);
        _item.setSelectedInseminatorName(_tmpSelectedInseminatorName);
        final String _tmpDepartureNumber;
        _tmpDepartureNumber = _cursor.getString(_cursorIndexOfDepartureNumber);
        _item.setDepartureNumber(_tmpDepartureNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query object whether the loop finished or threw.
      _statement.release();
    }
  }

  @Override
  public AnimalInseminationData getData() {
    // Rows with a null bull key are included. Returns the first row, or null if there is
    // none.
    final String _sql = "SELECT * FROM animal_insemination_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSelectedBreedingBull = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_breeding_bull");
      final int _cursorIndexOfSelectedBreedingBullName = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_breeding_bull_name");
      final int _cursorIndexOfSelectedBreedingBullCode = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_breeding_bull_code");
      final int _cursorIndexOfSelectedInseminatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_inseminator_name");
      final int _cursorIndexOfDepartureNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_number");
      final AnimalInseminationData _result;
      // With no ORDER BY, which row counts as first is left to SQLite when the table holds more
      // than one, and the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new AnimalInseminationData();
        final String _tmpSelectedBreedingBull;
        _tmpSelectedBreedingBull = _cursor.getString(_cursorIndexOfSelectedBreedingBull);
        _result.setSelectedBreedingBull(_tmpSelectedBreedingBull);
        final String _tmpSelectedBreedingBullName;
        _tmpSelectedBreedingBullName = _cursor.getString(_cursorIndexOfSelectedBreedingBullName);
        _result.setSelectedBreedingBullName(_tmpSelectedBreedingBullName);
        final String _tmpSelectedBreedingBullCode;
        _tmpSelectedBreedingBullCode = _cursor.getString(_cursorIndexOfSelectedBreedingBullCode);
        _result.setSelectedBreedingBullCode(_tmpSelectedBreedingBullCode);
        final String _tmpSelectedInseminatorName;
        _tmpSelectedInseminatorName = _cursor.getString(_cursorIndexOfSelectedInseminatorName);
        _result.setSelectedInseminatorName(_tmpSelectedInseminatorName);
        final String _tmpDepartureNumber;
        _tmpDepartureNumber = _cursor.getString(_cursorIndexOfDepartureNumber);
        _result.setDepartureNumber(_tmpDepartureNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor close and query release run on every exit, including a thrown mapping error.
      _cursor.close();
      _statement.release();
    }
  }
}
