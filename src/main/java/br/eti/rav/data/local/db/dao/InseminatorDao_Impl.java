/*
 * Stores inseminator names in the `inseminator_data` table through Room, using `name` both as the
 * stored value and as the row match for deletes and updates. The constructor builds five SQL
 * statement holders once, all tied to the shared RoomDatabase. Each write method first asserts it
 * is not inside a suspending transaction, then opens a transaction, runs one holder, marks success
 * and ends the transaction in a finally block, so an exception rolls the write back. findAll runs
 * a pooled read query and turns each row into an InseminatorData.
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

import br.eti.rav.data.model.db.InseminatorData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InseminatorDao_Impl implements InseminatorDao {
  // Database that every adapter and shared statement below is bound to; it also supplies the
  // transaction calls that wrap each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InseminatorData> __insertionAdapterOfInseminatorData;

  private final EntityDeletionOrUpdateAdapter<InseminatorData> __deletionAdapterOfInseminatorData;

  private final EntityDeletionOrUpdateAdapter<InseminatorData> __updateAdapterOfInseminatorData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByName;

  public InseminatorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that a name colliding with an existing row's key or unique
    // constraint overwrites that row instead of failing.
    this.__insertionAdapterOfInseminatorData = new EntityInsertionAdapter<InseminatorData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `inseminator_data` (`name`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InseminatorData value) {
        stmt.bindString(1, value.getName());
      }
    };
    this.__deletionAdapterOfInseminatorData = new EntityDeletionOrUpdateAdapter<InseminatorData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `inseminator_data` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InseminatorData value) {
        stmt.bindString(1, value.getName());
      }
    };
    // Both placeholders receive the same name, so the row is found by its name and its name is set
    // to that same value; `OR ABORT` stops the statement on a constraint error.
    this.__updateAdapterOfInseminatorData = new EntityDeletionOrUpdateAdapter<InseminatorData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `inseminator_data` SET `name` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InseminatorData value) {
        stmt.bindString(1, value.getName());
        stmt.bindString(2, value.getName());
      }
    };
    // Shared statements are compiled once and reused; each acquire must be paired with a release,
    // as deleteAll and deleteByName do in their finally blocks.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inseminator_data";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inseminator_data WHERE name = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InseminatorData inseminator) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInseminatorData.insert(inseminator);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<InseminatorData> inseminators) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Given a list, the adapter writes every row inside this single transaction, so one failing
      // row leaves none of them stored.
      __insertionAdapterOfInseminatorData.insert(inseminators);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final InseminatorData inseminator) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfInseminatorData.handle(inseminator);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final InseminatorData inseminator) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfInseminatorData.handle(inseminator);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByName(final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByName.acquire();
    int _argIndex = 1;
    // A null name binds SQL NULL, and since `name = NULL` is never true in SQL, nothing is deleted
    // in that case.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByName.release(_stmt);
    }
  }

  @Override
  public List<InseminatorData> findAll() {
    final String _sql = "SELECT * FROM inseminator_data";
    // Pooled query with zero bind arguments; release in the finally block returns it only after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the result has no `name` column instead of reading from a wrong index.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Capacity is preset to the row count; an empty table yields an empty list, never null.
      final List<InseminatorData> _result = new ArrayList<InseminatorData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InseminatorData _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new InseminatorData(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
