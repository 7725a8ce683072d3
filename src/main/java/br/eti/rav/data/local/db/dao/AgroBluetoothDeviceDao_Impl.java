/*
 * Stores and loads Bluetooth device records in the devices table through a Room database handle.
 * The constructor builds three reusable statement adapters: insert-or-replace, delete by id, and
 * full-row update by id. Each write method runs its adapter inside a transaction of its own. The
 * read methods run a SELECT and map each cursor row, column by column, into a fresh
 * AgroBluetoothDevice. Integers 0 and 1 are turned back into booleans, and stored strings are
 * turned back into the type and color-mode values through Converters. The column order in each SQL
 * text must stay in step with the bind positions and cursor lookups that follow it.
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

import br.eti.rav.data.local.db.Converters;
import br.eti.rav.data.model.db.AgroBluetoothDevice;
import br.eti.rav.utils.BluetoothDeviceType;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AgroBluetoothDeviceDao_Impl implements AgroBluetoothDeviceDao {
  // Database handle used by every adapter, transaction and cursor in this class.
  private final RoomDatabase __db;

  // Reusable insert statement: it is compiled once and rebound for each device passed to insert.
  private final EntityInsertionAdapter<AgroBluetoothDevice> __insertionAdapterOfAgroBluetoothDevice;

  // Deletes by the id column only, so every other field of the passed device is ignored.
  private final EntityDeletionOrUpdateAdapter<AgroBluetoothDevice> __deletionAdapterOfAgroBluetoothDevice;

  // Rewrites every column of the row whose id equals the device's id.
  private final EntityDeletionOrUpdateAdapter<AgroBluetoothDevice> __updateAdapterOfAgroBluetoothDevice;

  public AgroBluetoothDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 9 follow the column list in the INSERT text. Adding, removing or
    // reordering a column means changing the SQL and the bind calls together, or values land in
    // the wrong columns.
    this.__insertionAdapterOfAgroBluetoothDevice = new EntityInsertionAdapter<AgroBluetoothDevice>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on the key or a unique column is deleted and the new
        // one written in its place. Inserting a device with an existing id therefore overwrites
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `devices` (`id`,`name`,`address`,`isConnected`,`isConnecting`,`hasWeightScale`,`lastDateConnected`,`type`,`colorMode`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgroBluetoothDevice value) {
        // A null id is bound as SQL NULL instead of being unboxed, which would throw a
        // NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. The
        // readers below turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isConnected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isConnecting() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasWeightScale() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.getLastDateConnected() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastDateConnected());
        }
        // The type is stored as whatever string Converters produces for it, and a null result is
        // stored as NULL. findByType uses the same conversion for its argument, so both must agree
        // for lookups to match.
        final String _tmp_3 = Converters.fromBluetoothDeviceType(value.getType());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4 = Converters.fromManagementPanelColorMode(value.getColorMode());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
      }
    };
    // Deletion matches on id alone. A device whose id is null binds NULL, and because id = NULL is
    // never true in SQL, no row is removed and no error is raised.
    this.__deletionAdapterOfAgroBluetoothDevice = new EntityDeletionOrUpdateAdapter<AgroBluetoothDevice>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `devices` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgroBluetoothDevice value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAgroBluetoothDevice = new EntityDeletionOrUpdateAdapter<AgroBluetoothDevice>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice from the same getter: position 1 in SET and position 10 in WHERE,
        // so this path never changes a row's key. OR ABORT makes a constraint violation undo this
        // statement and throw.
        return "UPDATE OR ABORT `devices` SET `id` = ?,`name` = ?,`address` = ?,`isConnected` = ?,`isConnecting` = ?,`hasWeightScale` = ?,`lastDateConnected` = ?,`type` = ?,`colorMode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgroBluetoothDevice value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        final int _tmp;
        _tmp = value.isConnected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isConnecting() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasWeightScale() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.getLastDateConnected() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastDateConnected());
        }
        final String _tmp_3 = Converters.fromBluetoothDeviceType(value.getType());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4 = Converters.fromManagementPanelColorMode(value.getColorMode());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        // Position 10 selects the row to change. With a null id nothing matches, so the update
        // quietly changes no rows.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final AgroBluetoothDevice device) {
    // Throws if called while a suspending Room transaction is active on this database, where this
    // blocking write must not run.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAgroBluetoothDevice.insert(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AgroBluetoothDevice device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the device's id and runs the DELETE; a device with no matching row simply
      // removes nothing.
      __deletionAdapterOfAgroBluetoothDevice.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AgroBluetoothDevice device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A thrown OR ABORT failure skips the success mark below, so endTransaction rolls the whole
      // update back.
      __updateAdapterOfAgroBluetoothDevice.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AgroBluetoothDevice> findAll() {
    // No WHERE or ORDER BY, so every device row comes back in whatever order SQLite yields. An
    // empty table gives an empty list, never null.
    final String _sql = "SELECT * FROM devices";
    // Borrows a pooled query object sized for zero arguments; release in the finally block hands
    // it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as-is instead of a copy, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws at
      // once instead of mapping wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
      final int _cursorIndexOfIsConnecting = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnecting");
      final int _cursorIndexOfHasWeightScale = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWeightScale");
      final int _cursorIndexOfLastDateConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDateConnected");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfColorMode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorMode");
      // Presized from the row count, so the list does not grow while it is filled.
      final List<AgroBluetoothDevice> _result = new ArrayList<AgroBluetoothDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AgroBluetoothDevice _item;
        _item = new AgroBluetoothDevice();
        final Integer _tmpId;
        // getInt gives 0 for a NULL column, so this check keeps a missing id distinct from a real
        // id of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final boolean _tmpIsConnected;
        final int _tmp;
        // Example: a stored 1 becomes true and 0 becomes false, and any other nonzero value, such
        // as 2, also becomes true.
        _tmp = _cursor.getInt(_cursorIndexOfIsConnected);
        _tmpIsConnected = _tmp != 0;
        _item.setConnected(_tmpIsConnected);
        final boolean _tmpIsConnecting;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsConnecting);
        _tmpIsConnecting = _tmp_1 != 0;
        _item.setConnecting(_tmpIsConnecting);
        final boolean _tmpHasWeightScale;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasWeightScale);
        _tmpHasWeightScale = _tmp_2 != 0;
        _item.setHasWeightScale(_tmpHasWeightScale);
        final String _tmpLastDateConnected;
        _tmpLastDateConnected = _cursor.getString(_cursorIndexOfLastDateConnected);
        _item.setLastDateConnected(_tmpLastDateConnected);
        final BluetoothDeviceType _tmpType;
        final String _tmp_3;
        // The stored string goes back through Converters, the reverse of the call used when
        // binding for insert and update.
        _tmp_3 = _cursor.getString(_cursorIndexOfType);
        _tmpType = Converters.toBluetoothDeviceType(_tmp_3);
        _item.setType(_tmpType);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfColorMode);
        _item.setColorMode(Converters.toManagementPanelColorMode(_tmp_4));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if mapping throws, so neither is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AgroBluetoothDevice findByAddress(final String address) {
    // A null address is bound as NULL, and address = NULL matches nothing, so the method then
    // returns null.
    final String _sql = "SELECT * FROM devices WHERE address = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
      final int _cursorIndexOfIsConnecting = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnecting");
      final int _cursorIndexOfHasWeightScale = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWeightScale");
      final int _cursorIndexOfLastDateConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDateConnected");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfColorMode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorMode");
      final AgroBluetoothDevice _result;
      // Only the first row is mapped. If several devices share an address, the query has no ORDER
      // BY, so which one is returned is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new AgroBluetoothDevice();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final boolean _tmpIsConnected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsConnected);
        _tmpIsConnected = _tmp != 0;
        _result.setConnected(_tmpIsConnected);
        final boolean _tmpIsConnecting;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsConnecting);
        _tmpIsConnecting = _tmp_1 != 0;
        _result.setConnecting(_tmpIsConnecting);
        final boolean _tmpHasWeightScale;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasWeightScale);
        _tmpHasWeightScale = _tmp_2 != 0;
        _result.setHasWeightScale(_tmpHasWeightScale);
        final String _tmpLastDateConnected;
        _tmpLastDateConnected = _cursor.getString(_cursorIndexOfLastDateConnected);
        _result.setLastDateConnected(_tmpLastDateConnected);
        final BluetoothDeviceType _tmpType;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfType);
        _tmpType = Converters.toBluetoothDeviceType(_tmp_3);
        _result.setType(_tmpType);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfColorMode);
        _result.setColorMode(Converters.toManagementPanelColorMode(_tmp_4));
      } else {
        // No matching row yields null, not an empty device object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AgroBluetoothDevice findByType(final BluetoothDeviceType type) {
    final String _sql = "SELECT * FROM devices where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is converted with the same call used on write, so a device is found only when
    // this string equals the one stored. A null result binds NULL and matches no row.
    final String _tmp = Converters.fromBluetoothDeviceType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
      final int _cursorIndexOfIsConnecting = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnecting");
      final int _cursorIndexOfHasWeightScale = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWeightScale");
      final int _cursorIndexOfLastDateConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDateConnected");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfColorMode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorMode");
      final AgroBluetoothDevice _result;
      // As in findByAddress, only the first matching row is mapped. With several devices of one
      // type, the choice among them is unordered.
      if(_cursor.moveToFirst()) {
        _result = new AgroBluetoothDevice();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final boolean _tmpIsConnected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsConnected);
        _tmpIsConnected = _tmp_1 != 0;
        _result.setConnected(_tmpIsConnected);
        final boolean _tmpIsConnecting;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsConnecting);
        _tmpIsConnecting = _tmp_2 != 0;
        _result.setConnecting(_tmpIsConnecting);
        final boolean _tmpHasWeightScale;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasWeightScale);
        _tmpHasWeightScale = _tmp_3 != 0;
        _result.setHasWeightScale(_tmpHasWeightScale);
        final String _tmpLastDateConnected;
        _tmpLastDateConnected = _cursor.getString(_cursorIndexOfLastDateConnected);
        _result.setLastDateConnected(_tmpLastDateConnected);
        final BluetoothDeviceType _tmpType;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfType);
        _tmpType = Converters.toBluetoothDeviceType(_tmp_4);
        _result.setType(_tmpType);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfColorMode);
        _result.setColorMode(Converters.toManagementPanelColorMode(_tmp_5));
      } else {
        // An empty result is reported as null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
