/*
 * Maps Calf objects to rows of the calves table and back, through one shared RoomDatabase. The
 * constructor builds three statement adapters once. Each pairs fixed SQL with a bind method that
 * copies the object's string properties into numbered placeholders. The insert, delete and update
 * methods pass objects to those adapters inside a transaction that commits only if the adapter
 * call returns normally. The two query methods run a SELECT, resolve every column index by name,
 * then build one new Calf per cursor row through its setters. The column order in each SQL string
 * must match the placeholder numbers used in the matching bind method.
 */
package br.eti.rav.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.eti.rav.data.model.db.Calf;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalfDao_Impl implements CalfDao {
  // Every adapter and query runs against this database, and each write method opens its own
  // transaction on it.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a row that clashes with an existing one on a unique or
  // primary key replaces that row instead of failing.
  private final EntityInsertionAdapter<Calf> __insertionAdapterOfCalf;

  // Picks the row to remove by the earring and id pair bound from the object; no other property
  // affects which row goes.
  private final EntityDeletionOrUpdateAdapter<Calf> __deletionAdapterOfCalf;

  // Binds thirteen values: the eleven column values for SET, then earring and id a second time for
  // the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Calf> __updateAdapterOfCalf;

  public CalfDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalf = new EntityInsertionAdapter<Calf>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 11 follow the column list in order; for example, position 3 is earring
        // and position 11 is weight, and bind must use the same numbering.
        return "INSERT OR REPLACE INTO `calves` (`id`,`name`,`earring`,`mother_earring`,`father_earring`,`origin`,`breedId`,`animalType`,`gender`,`birthday`,`weight`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Calf value) {
        // Every property is a String, and a null property is sent through bindNull instead of
        // bindString, so it is stored as SQL NULL.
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
        if (value.getEarring() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEarring());
        }
        if (value.getMotherEarring() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMotherEarring());
        }
        if (value.getFatherEarring() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFatherEarring());
        }
        if (value.getOrigin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrigin());
        }
        if (value.getBreedId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBreedId());
        }
        if (value.getAnimalType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnimalType());
        }
        if (value.getGender() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGender());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBirthday());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWeight());
        }
      }
    };
    this.__deletionAdapterOfCalf = new EntityDeletionOrUpdateAdapter<Calf>(__db) {
      @Override
      public String createQuery() {
        // SQL treats a comparison with NULL through = as unknown, so a Calf with a null earring or
        // a null id matches no row and nothing is deleted.
        return "DELETE FROM `calves` WHERE `earring` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Calf value) {
        if (value.getEarring() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEarring());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
      }
    };
    this.__updateAdapterOfCalf = new EntityDeletionOrUpdateAdapter<Calf>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation, and the resulting
        // exception skips setTransactionSuccessful in update or updateAll, so the whole
        // transaction rolls back.
        return "UPDATE OR ABORT `calves` SET `id` = ?,`name` = ?,`earring` = ?,`mother_earring` = ?,`father_earring` = ?,`origin` = ?,`breedId` = ?,`animalType` = ?,`gender` = ?,`birthday` = ?,`weight` = ? WHERE `earring` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Calf value) {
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
        if (value.getEarring() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEarring());
        }
        if (value.getMotherEarring() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMotherEarring());
        }
        if (value.getFatherEarring() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFatherEarring());
        }
        if (value.getOrigin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrigin());
        }
        if (value.getBreedId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBreedId());
        }
        if (value.getAnimalType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnimalType());
        }
        if (value.getGender() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGender());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBirthday());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWeight());
        }
        // The WHERE values come from the same getters as the SET values, so the row changed is the
        // one whose earring and id already equal the object's. If the earring is changed on the
        // object, update targets a row with the new earring, not the old one.
        if (value.getEarring() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEarring());
        }
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(Calf calf) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalf.insert(calf);
      // Reached only if the adapter returned without throwing; endTransaction in the finally block
      // commits when this mark is set and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Calf> calves) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element also undoes the
      // elements already inserted; an empty list writes nothing and commits.
      __insertionAdapterOfCalf.insert(calves);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Calf calf) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When no row matches, the delete affects zero rows and raises no error.
      __deletionAdapterOfCalf.handle(calf);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Calf calf) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCalf.handle(calf);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<Calf> calves) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated in turn inside the same transaction, so an abort on a later
      // element also undoes the earlier updates.
      __updateAdapterOfCalf.handleMultiple(calves);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Calf> findAll() {
    final String _sql = "SELECT * FROM calves";
    // Takes a pooled query object for zero arguments; it has to be given back, which the finally
    // block does through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; if a column is missing,
      // getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "earring");
      final int _cursorIndexOfMotherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "mother_earring");
      final int _cursorIndexOfFatherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "father_earring");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
      final int _cursorIndexOfAnimalType = CursorUtil.getColumnIndexOrThrow(_cursor, "animalType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      // The list is presized from the row count; an empty table gives an empty list, never null.
      final List<Calf> _result = new ArrayList<Calf>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Calf _item;
        _item = new Calf();
        final String _tmpId;
        // getString yields null for a NULL column, so a NULL in the table comes back as a null
        // property.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        _item.setEarring(_tmpEarring);
        final String _tmpMotherEarring;
        _tmpMotherEarring = _cursor.getString(_cursorIndexOfMotherEarring);
        _item.setMotherEarring(_tmpMotherEarring);
        final String _tmpFatherEarring;
        _tmpFatherEarring = _cursor.getString(_cursorIndexOfFatherEarring);
        _item.setFatherEarring(_tmpFatherEarring);
        final String _tmpOrigin;
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        _item.setOrigin(_tmpOrigin);
        final String _tmpBreedId;
        _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
        _item.setBreedId(_tmpBreedId);
        final String _tmpAnimalType;
        _tmpAnimalType = _cursor.getString(_cursorIndexOfAnimalType);
        _item.setAnimalType(_tmpAnimalType);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        _item.setBirthday(_tmpBirthday);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        _item.setWeight(_tmpWeight);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Calf> findCalvesByMotherEarringIn(List<String> motherEarrings) {
    // The SQL is built at call time because the IN list needs one placeholder per element; for
    // example, three earrings give "IN (?,?,?)" and an argument count of 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM calves WHERE mother_earring IN (");
    // A null list throws NullPointerException here, before any query runs.
    final int _inputSize = motherEarrings.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Placeholders are numbered from 1, so binding starts at index 1 and follows list order.
    int _argIndex = 1;
    for (String _item : motherEarrings) {
      if (_item == null) {
        // A null element binds NULL, which IN never matches, not even for a row whose
        // mother_earring is NULL. Duplicate earrings only add extra placeholders, and each
        // matching row is still returned once.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "earring");
      final int _cursorIndexOfMotherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "mother_earring");
      final int _cursorIndexOfFatherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "father_earring");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
      final int _cursorIndexOfAnimalType = CursorUtil.getColumnIndexOrThrow(_cursor, "animalType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final List<Calf> _result = new ArrayList<Calf>(_cursor.getCount());
      // Rows are mapped exactly as in findAll; the name _item_1 keeps this variable apart from the
      // _item loop variable above.
      while(_cursor.moveToNext()) {
        final Calf _item_1;
        _item_1 = new Calf();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_1.setName(_tmpName);
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        _item_1.setEarring(_tmpEarring);
        final String _tmpMotherEarring;
        _tmpMotherEarring = _cursor.getString(_cursorIndexOfMotherEarring);
        _item_1.setMotherEarring(_tmpMotherEarring);
        final String _tmpFatherEarring;
        _tmpFatherEarring = _cursor.getString(_cursorIndexOfFatherEarring);
        _item_1.setFatherEarring(_tmpFatherEarring);
        final String _tmpOrigin;
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        _item_1.setOrigin(_tmpOrigin);
        final String _tmpBreedId;
        _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
        _item_1.setBreedId(_tmpBreedId);
        final String _tmpAnimalType;
        _tmpAnimalType = _cursor.getString(_cursorIndexOfAnimalType);
        _item_1.setAnimalType(_tmpAnimalType);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item_1.setGender(_tmpGender);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        _item_1.setBirthday(_tmpBirthday);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        _item_1.setWeight(_tmpWeight);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
