/*
 * Stores and reads ProcedureItem rows in the procedures_items table through a Room database
 * handle. The constructor builds two statement adapters, one for insert-or-replace and one for
 * update by id, and each binds the entity's eight fields to positional placeholders in the same
 * column order. Write methods wrap each adapter call in a transaction that commits only when the
 * call returns normally. Read methods acquire a pooled query, bind any argument, and copy each
 * cursor row into a new ProcedureItem. They then close the cursor and release the query in a
 * finally block.
 */
package br.eti.rav.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.eti.rav.data.model.db.ProcedureItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ProcedureItemDao_Impl implements ProcedureItemDao {
  /**
   * Database shared by every method; it supplies the transactions and compiles the statements both
   * adapters use.
   */
  private final RoomDatabase __db;

  /**
   * Runs the INSERT statement from createQuery; insert and insertAll use it for one item or a
   * whole list.
   */
  private final EntityInsertionAdapter<ProcedureItem> __insertionAdapterOfProcedureItem;

  /**
   * Runs the UPDATE statement; handle binds an item through bind and then executes it.
   */
  private final EntityDeletionOrUpdateAdapter<ProcedureItem> __updateAdapterOfProcedureItem;

  public ProcedureItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProcedureItem = new EntityInsertionAdapter<ProcedureItem>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, if a new row conflicts with an existing one on a unique
        // constraint, SQLite deletes the old row and writes the new one, so a repeated insert acts
        // as an overwrite instead of failing.
        return "INSERT OR REPLACE INTO `procedures_items` (`id`,`qtd`,`procedure_id`,`product_id`,`product_name`,`stock_id`,`is_checked`,`unit_measure`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProcedureItem value) {
        // Placeholder indices are 1-based and must follow the column list in createQuery. A null
        // field is bound as SQL NULL rather than passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getQtd() == null) {
          stmt.bindNull(2);
        } else {
          // getQtd can be null, so it is checked first and unboxed only when present; a quantity
          // of 2.5 is bound as the REAL value 2.5.
          stmt.bindDouble(2, value.getQtd());
        }
        if (value.getProcedureId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProcedureId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductId());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductName());
        }
        if (value.getStockId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStockId());
        }
        // SQLite has no boolean type, so isChecked is stored as the integer 1 for true and 0 for
        // false. The read methods turn any nonzero value back into true.
        final int _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getUnitMeasure() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnitMeasure());
        }
      }
    };
    this.__updateAdapterOfProcedureItem = new EntityDeletionOrUpdateAdapter<ProcedureItem>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and undoes its changes if a constraint is violated,
        // raising an exception. There are nine placeholders: eight SET values plus the id in the
        // WHERE clause.
        return "UPDATE OR ABORT `procedures_items` SET `id` = ?,`qtd` = ?,`procedure_id` = ?,`product_id` = ?,`product_name` = ?,`stock_id` = ?,`is_checked` = ?,`unit_measure` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProcedureItem value) {
        // Slots 1 to 8 use the same order and null handling as the insert adapter.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getQtd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getQtd());
        }
        if (value.getProcedureId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProcedureId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductId());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductName());
        }
        if (value.getStockId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStockId());
        }
        final int _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getUnitMeasure() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnitMeasure());
        }
        // Slot 9 is the WHERE key, taken from the same getId as slot 1, so the row's id is written
        // back unchanged. An item whose id matches no row changes nothing, and a null id never
        // matches because a comparison with NULL is never true.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final ProcedureItem item) {
    // Room check that fails fast if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only if setTransactionSuccessful has run. If insert throws, that call
    // is skipped and the finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProcedureItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ProcedureItem> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so if any element fails, no element of
      // the list is kept. An empty list commits nothing.
      __insertionAdapterOfProcedureItem.insert(item);
      __db.setTransactionSuccessful();
    }
    finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProcedureItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and executes the update. The count of changed rows it reports is discarded
      // because this method returns void.
      __updateAdapterOfProcedureItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProcedureItem> findAll() {
    final String _sql = "SELECT * FROM procedures_items";
    // The query has no placeholders, so the pooled statement is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no cursor copy, and null means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is absent, so a schema mismatch fails before any item is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQtd = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd");
      final int _cursorIndexOfProcedureId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_id");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
      final int _cursorIndexOfUnitMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_measure");
      // getCount sizes the list in advance. An empty table yields an empty list, never null.
      final List<ProcedureItem> _result = new ArrayList<ProcedureItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProcedureItem _item;
        _item = new ProcedureItem();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Double _tmpQtd;
        // qtd is a nullable Double, so NULL has to be tested first. Otherwise a missing quantity
        // would be read as a number instead of staying null.
        if (_cursor.isNull(_cursorIndexOfQtd)) {
          _tmpQtd = null;
        } else {
          _tmpQtd = _cursor.getDouble(_cursorIndexOfQtd);
        }
        _item.setQtd(_tmpQtd);
        final String _tmpProcedureId;
        // getString returns null for a NULL column, so the string fields need no isNull check.
        _tmpProcedureId = _cursor.getString(_cursorIndexOfProcedureId);
        _item.setProcedureId(_tmpProcedureId);
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        _item.setProductId(_tmpProductId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final String _tmpStockId;
        _tmpStockId = _cursor.getString(_cursorIndexOfStockId);
        _item.setStockId(_tmpStockId);
        final boolean _tmpIsChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        // The stored integer becomes a boolean: 1 reads as true and 0 as false.
        _tmpIsChecked = _tmp != 0;
        _item.setChecked(_tmpIsChecked);
        final String _tmpUnitMeasure;
        _tmpUnitMeasure = _cursor.getString(_cursorIndexOfUnitMeasure);
        _item.setUnitMeasure(_tmpUnitMeasure);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on both normal return and exception.
      // Release hands the query back to Room's pool, so it must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ProcedureItem findById(final String id) {
    final String _sql = "SELECT * FROM procedures_items WHERE id = ?";
    // One bind slot for the id argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    // A null id binds SQL NULL, and id = NULL matches no row, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQtd = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd");
      final int _cursorIndexOfProcedureId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_id");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
      final int _cursorIndexOfUnitMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_measure");
      final ProcedureItem _result;
      // Only the first matching row is read. If nothing matches, the result is null, so callers
      // must check for it.
      if(_cursor.moveToFirst()) {
        _result = new ProcedureItem();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Double _tmpQtd;
        if (_cursor.isNull(_cursorIndexOfQtd)) {
          _tmpQtd = null;
        } else {
          _tmpQtd = _cursor.getDouble(_cursorIndexOfQtd);
        }
        _result.setQtd(_tmpQtd);
        final String _tmpProcedureId;
        _tmpProcedureId = _cursor.getString(_cursorIndexOfProcedureId);
        _result.setProcedureId(_tmpProcedureId);
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        _result.setProductId(_tmpProductId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _result.setProductName(_tmpProductName);
        final String _tmpStockId;
        _tmpStockId = _cursor.getString(_cursorIndexOfStockId);
        _result.setStockId(_tmpStockId);
        final boolean _tmpIsChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp != 0;
        _result.setChecked(_tmpIsChecked);
        final String _tmpUnitMeasure;
        _tmpUnitMeasure = _cursor.getString(_cursorIndexOfUnitMeasure);
        _result.setUnitMeasure(_tmpUnitMeasure);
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
  public List<ProcedureItem> findAllByProcedureId(final String procedureId) {
    // Selects every item belonging to one procedure. There is no ORDER BY, so rows come back in
    // whatever order SQLite returns them.
    final String _sql = "SELECT * FROM procedures_items WHERE procedure_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null procedureId matches nothing because comparing with NULL is never true. The result is
    // then an empty list, and rows whose procedure_id is NULL are not returned either.
    if (procedureId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, procedureId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQtd = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd");
      final int _cursorIndexOfProcedureId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_id");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
      final int _cursorIndexOfUnitMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_measure");
      // No matching rows gives an empty list rather than null.
      final List<ProcedureItem> _result = new ArrayList<ProcedureItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProcedureItem _item;
        _item = new ProcedureItem();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Double _tmpQtd;
        if (_cursor.isNull(_cursorIndexOfQtd)) {
          _tmpQtd = null;
        } else {
          _tmpQtd = _cursor.getDouble(_cursorIndexOfQtd);
        }
        _item.setQtd(_tmpQtd);
        final String _tmpProcedureId;
        _tmpProcedureId = _cursor.getString(_cursorIndexOfProcedureId);
        _item.setProcedureId(_tmpProcedureId);
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        _item.setProductId(_tmpProductId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final String _tmpStockId;
        _tmpStockId = _cursor.getString(_cursorIndexOfStockId);
        _item.setStockId(_tmpStockId);
        final boolean _tmpIsChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp != 0;
        _item.setChecked(_tmpIsChecked);
        final String _tmpUnitMeasure;
        _tmpUnitMeasure = _cursor.getString(_cursorIndexOfUnitMeasure);
        _item.setUnitMeasure(_tmpUnitMeasure);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup as the other reads: close the cursor and return the statement to the pool,
      // even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
