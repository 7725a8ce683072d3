/*
 * Stores and reads EarringLossItem records in the earring_loss_item table, each an integer id and
 * an earring string. The constructor prepares three entity adapters keyed on id and one reusable
 * DELETE statement keyed on earring. The write methods run these inside a transaction that commits
 * only if the call returns normally, and findAll maps every row back into a new item.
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

import br.eti.rav.data.model.db.EarringLossItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EarringLossDao_Impl implements EarringLossDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so an item whose key clashes with an existing row overwrites that row.
  private final EntityInsertionAdapter<EarringLossItem> __insertionAdapterOfEarringLossItem;

  private final EntityDeletionOrUpdateAdapter<EarringLossItem> __deletionAdapterOfEarringLossItem;

  private final EntityDeletionOrUpdateAdapter<EarringLossItem> __updateAdapterOfEarringLossItem;

  // A single compiled DELETE statement is reused across deleteByEarring calls, so each acquire has
  // to be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByEarring;

  public EarringLossDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEarringLossItem = new EntityInsertionAdapter<EarringLossItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `earring_loss_item` (`id`,`earring`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EarringLossItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer id is unboxed and widened to long for bindLong; a null id goes through
          // bindNull instead.
          stmt.bindLong(1, value.getId());
        }
        if (value.getEarring() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEarring());
        }
      }
    };
    this.__deletionAdapterOfEarringLossItem = new EntityDeletionOrUpdateAdapter<EarringLossItem>(__db) {
      @Override
      public String createQuery() {
        // Deletion and update both match on id alone, and a null id matches no row because NULL
        // never satisfies =.
        return "DELETE FROM `earring_loss_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EarringLossItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfEarringLossItem = new EntityDeletionOrUpdateAdapter<EarringLossItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `earring_loss_item` SET `id` = ?,`earring` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EarringLossItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getEarring() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEarring());
        }
        // The third placeholder is the WHERE id and takes the same value as the SET id, so update
        // cannot move an item to a different id.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByEarring = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM earring_loss_item WHERE earring = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(EarringLossItem earringLoss) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEarringLossItem.insert(earringLoss);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<EarringLossItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEarringLossItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(EarringLossItem earringLoss) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEarringLossItem.handle(earringLoss);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(EarringLossItem earringLoss) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEarringLossItem.handle(earringLoss);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByEarring(String earring) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement, which is bound before the transaction begins and is
    // returned by release in the finally block even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEarring.acquire();
    int _argIndex = 1;
    if (earring == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, earring);
    }
    __db.beginTransaction();
    try {
      // Removes every row with that earring; executeUpdateDelete returns the number removed, but
      // it is discarded. Zero matches is not an error, and a null earring deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByEarring.release(_stmt);
    }
  }

  @Override
  public List<EarringLossItem> findAll() {
    final String _sql = "SELECT * FROM earring_loss_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "earring");
      final List<EarringLossItem> _result = new ArrayList<EarringLossItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EarringLossItem _item;
        _item = new EarringLossItem();
        final Integer _tmpId;
        // getInt has no way to report NULL, so this check keeps a NULL id as null instead of
        // turning it into a number such as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        _item.setEarring(_tmpEarring);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
