/*
 * Stores BirthHistoricAnimal rows in the birth_historic_animals table of a Room database and reads
 * them back. The constructor builds four reusable statement holders: insert, delete by id, update
 * by id and delete all. Each write method runs one of them inside its own transaction, which
 * commits only if the statement returns without throwing. findAll runs a plain SELECT, maps each
 * cursor row onto a new entity by column name, and releases the cursor and query in finally. Every
 * method blocks and first asserts it is not running inside a suspending transaction.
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

import br.eti.rav.data.model.db.BirthHistoricAnimal;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BirthHistoricAnimalDao_Impl implements BirthHistoricAnimalDao {
  // Shared by every adapter, statement holder and query below, so they all run on the same
  // database and see its transaction state.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BirthHistoricAnimal> __insertionAdapterOfBirthHistoricAnimal;

  private final EntityDeletionOrUpdateAdapter<BirthHistoricAnimal> __deletionAdapterOfBirthHistoricAnimal;

  private final EntityDeletionOrUpdateAdapter<BirthHistoricAnimal> __updateAdapterOfBirthHistoricAnimal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BirthHistoricAnimalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Uses INSERT OR REPLACE, so a row that clashes with an existing key replaces it instead of
    // failing. Placeholders 1 to 5 follow the column list, so bind must fill gender,
    // mother_earring, created_at, created_at_time and id in that order.
    this.__insertionAdapterOfBirthHistoricAnimal = new EntityInsertionAdapter<BirthHistoricAnimal>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `birth_historic_animals` (`gender`,`mother_earring`,`created_at`,`created_at_time`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BirthHistoricAnimal value) {
        if (value.getGender() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGender());
        }
        if (value.getMotherEarring() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMotherEarring());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedAt());
        }
        // bindLong takes a primitive, so a null Long would throw when unboxed. The null check
        // routes a missing time to bindNull instead.
        if (value.getCreatedAtTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreatedAtTime());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    // Deletes by id only. With a null id the WHERE compares id = NULL, which is never true in SQL,
    // so no row is removed.
    this.__deletionAdapterOfBirthHistoricAnimal = new EntityDeletionOrUpdateAdapter<BirthHistoricAnimal>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `birth_historic_animals` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BirthHistoricAnimal value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // UPDATE OR ABORT stops this statement on a constraint violation and lets the error propagate.
    // The id is both written (placeholder 5) and used as the key (placeholder 6), so a row keeps
    // its id.
    this.__updateAdapterOfBirthHistoricAnimal = new EntityDeletionOrUpdateAdapter<BirthHistoricAnimal>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `birth_historic_animals` SET `gender` = ?,`mother_earring` = ?,`created_at` = ?,`created_at_time` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BirthHistoricAnimal value) {
        if (value.getGender() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGender());
        }
        if (value.getMotherEarring() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMotherEarring());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedAt());
        }
        if (value.getCreatedAtTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreatedAtTime());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
        // The WHERE key comes from the same getId as the SET value, so an entity with a null id
        // matches and updates no row.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    // Compiled once and lent out through acquire and release, so repeated deleteAll calls reuse
    // one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM birth_historic_animals";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BirthHistoricAnimal animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBirthHistoricAnimal.insert(animal);
      // Reached only if insert did not throw. endTransaction then commits, while an exception
      // skips this line and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BirthHistoricAnimal animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBirthHistoricAnimal.handle(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BirthHistoricAnimal animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBirthHistoricAnimal.handle(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement goes back to its holder even when the delete throws.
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
  public List<BirthHistoricAnimal> findAll() {
    final String _sql = "SELECT * FROM birth_historic_animals";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor holds the query open until the finally below closes it and releases the
    // statement, which also happens if mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // rather than reading the wrong field.
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMotherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "mother_earring");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCreatedAtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_time");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the row count. An empty table yields an empty list, not null.
      final List<BirthHistoricAnimal> _result = new ArrayList<BirthHistoricAnimal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BirthHistoricAnimal _item;
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        final String _tmpMotherEarring;
        _tmpMotherEarring = _cursor.getString(_cursorIndexOfMotherEarring);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final Long _tmpCreatedAtTime;
        // isNull is checked before getLong so a NULL time stays null instead of turning into a
        // number.
        if (_cursor.isNull(_cursorIndexOfCreatedAtTime)) {
          _tmpCreatedAtTime = null;
        } else {
          _tmpCreatedAtTime = _cursor.getLong(_cursorIndexOfCreatedAtTime);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // The constructor takes only the four data fields, so the id read above is applied
        // afterwards through setId.
        _item = new BirthHistoricAnimal(_tmpGender,_tmpMotherEarring,_tmpCreatedAt,_tmpCreatedAtTime);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
