/*
 * Maps NewbornCalf objects to the `newborn_calves` table and back through Room, with `id` as the
 * key for updates and deletes. Three adapters built once in the constructor turn a calf into bound
 * SQL parameters for insert, delete and update. Each public write wraps its adapter in a
 * transaction that commits only when setTransactionSuccessful is reached before endTransaction.
 * The three read methods share one row-to-object mapping: eleven columns are read, the calf is
 * built with its eight-argument constructor, and id, origin and the mobile flag are then set
 * through setters. Booleans are stored as 0 or 1, and nullable fields are stored as SQL NULL.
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

import br.eti.rav.data.model.db.NewbornCalf;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewbornCalfDao_Impl implements NewbornCalfDao {
  // Shared database that supplies the transactions and query execution for every method below.
  private final RoomDatabase __db;

  // Writes all eleven columns of a calf in one statement.
  private final EntityInsertionAdapter<NewbornCalf> __insertionAdapterOfNewbornCalf;

  // Deletes by `id` alone; no other field of the calf is read.
  private final EntityDeletionOrUpdateAdapter<NewbornCalf> __deletionAdapterOfNewbornCalf;

  // Rewrites every column of the row whose `id` matches the calf's id.
  private final EntityDeletionOrUpdateAdapter<NewbornCalf> __updateAdapterOfNewbornCalf;

  public NewbornCalfDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewbornCalf = new EntityInsertionAdapter<NewbornCalf>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes bind indexes 1 to 11 used below; a row that conflicts with
        // an existing key or unique constraint is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `newborn_calves` (`id`,`earring`,`gender`,`origin`,`birthday`,`earring_mother`,`birth_weight`,`navel_dipping`,`project_id`,`is_mobile`,`valid_earring`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewbornCalf value) {
        // Each nullable field has an explicit bindNull branch, because passing a null Integer to
        // bindLong would throw while unboxing.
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
        if (value.getGender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGender());
        }
        // origin has no null branch, so it must be non-null whenever a calf is written.
        stmt.bindString(4, value.getOrigin());
        if (value.getBirthday() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBirthday());
        }
        if (value.getEarringMother() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEarringMother());
        }
        if (value.getBirthWeight() == null) {
          stmt.bindNull(7);
        } else {
          // The weight is stored as a double, so 32.5 stays 32.5; a null weight is stored as NULL.
          stmt.bindDouble(7, value.getBirthWeight());
        }
        final Integer _tmp;
        // navelDipping is folded into three states: true becomes 1, false becomes 0 and null
        // becomes SQL NULL.
        _tmp = value.getNavelDipping() == null ? null : (value.getNavelDipping() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProjectId());
        }
        final int _tmp_1;
        // isMobile and validEarring have no null branch, so they always bind 1 or 0.
        _tmp_1 = value.isMobile() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getValidEarring() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
      }
    };
    this.__deletionAdapterOfNewbornCalf = new EntityDeletionOrUpdateAdapter<NewbornCalf>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on `id` only; a calf whose id is null binds NULL, and `id = NULL`
        // matches no row.
        return "DELETE FROM `newborn_calves` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewbornCalf value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfNewbornCalf = new EntityDeletionOrUpdateAdapter<NewbornCalf>(__db) {
      @Override
      public String createQuery() {
        // The WHERE placeholder is index 12, bound from the same id as index 1, so the row keeps
        // its id while every other column is overwritten; `OR ABORT` stops the statement on a
        // constraint error.
        return "UPDATE OR ABORT `newborn_calves` SET `id` = ?,`earring` = ?,`gender` = ?,`origin` = ?,`birthday` = ?,`earring_mother` = ?,`birth_weight` = ?,`navel_dipping` = ?,`project_id` = ?,`is_mobile` = ?,`valid_earring` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewbornCalf value) {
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
        if (value.getGender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGender());
        }
        stmt.bindString(4, value.getOrigin());
        if (value.getBirthday() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBirthday());
        }
        if (value.getEarringMother() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEarringMother());
        }
        if (value.getBirthWeight() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getBirthWeight());
        }
        final Integer _tmp;
        _tmp = value.getNavelDipping() == null ? null : (value.getNavelDipping() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProjectId());
        }
        final int _tmp_1;
        _tmp_1 = value.isMobile() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getValidEarring() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final NewbornCalf newbornCalf) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the insert back.
      __insertionAdapterOfNewbornCalf.insert(newbornCalf);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NewbornCalf newbornCalf) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete for this one calf; if no row has its id, nothing changes and no
      // exception is raised.
      __deletionAdapterOfNewbornCalf.handle(newbornCalf);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final NewbornCalf newbornCalf) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this calf's id, the update changes nothing; it never falls back to an
      // insert.
      __updateAdapterOfNewbornCalf.handle(newbornCalf);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NewbornCalf> findAll() {
    final String _sql = "SELECT * FROM newborn_calves";
    // Pooled query with no arguments; release in the finally block returns it after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the mapping does not depend
      // on the table's column order; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "earring");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfEarringMother = CursorUtil.getColumnIndexOrThrow(_cursor, "earring_mother");
      final int _cursorIndexOfBirthWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_weight");
      final int _cursorIndexOfNavelDipping = CursorUtil.getColumnIndexOrThrow(_cursor, "navel_dipping");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfIsMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mobile");
      final int _cursorIndexOfValidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_earring");
      // Presized to the row count; no rows gives an empty list rather than null.
      final List<NewbornCalf> _result = new ArrayList<NewbornCalf>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewbornCalf _item;
        final Integer _tmpId;
        // Only id is checked with isNull, so it keeps SQL NULL as a null Integer instead of a
        // number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        final String _tmpOrigin;
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        final String _tmpEarringMother;
        _tmpEarringMother = _cursor.getString(_cursorIndexOfEarringMother);
        final double _tmpBirthWeight;
        // Birth weight is read into a primitive double, not a nullable wrapper.
        _tmpBirthWeight = _cursor.getDouble(_cursorIndexOfBirthWeight);
        final boolean _tmpNavelDipping;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNavelDipping);
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false; the nullable
        // value written on insert comes back as a plain boolean.
        _tmpNavelDipping = _tmp != 0;
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        final boolean _tmpIsMobile;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMobile);
        _tmpIsMobile = _tmp_1 != 0;
        final boolean _tmpValidEarring;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfValidEarring);
        _tmpValidEarring = _tmp_2 != 0;
        // The constructor takes its arguments in an order that differs from the column order:
        // earring, mother's earring, gender, weight, project id, birthday, navel dipping, valid
        // earring. Id, origin and the mobile flag are not constructor arguments, so they are set
        // next.
        _item = new NewbornCalf(_tmpEarring,_tmpEarringMother,_tmpGender,_tmpBirthWeight,_tmpProjectId,_tmpBirthday,_tmpNavelDipping,_tmpValidEarring);
        _item.setId(_tmpId);
        _item.setOrigin(_tmpOrigin);
        _item.setMobile(_tmpIsMobile);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NewbornCalf findById(final int id) {
    final String _sql = "SELECT * FROM newborn_calves WHERE id = ?";
    // One argument: the id, bound as a long at index 1 before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "earring");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfEarringMother = CursorUtil.getColumnIndexOrThrow(_cursor, "earring_mother");
      final int _cursorIndexOfBirthWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_weight");
      final int _cursorIndexOfNavelDipping = CursorUtil.getColumnIndexOrThrow(_cursor, "navel_dipping");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfIsMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mobile");
      final int _cursorIndexOfValidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_earring");
      final NewbornCalf _result;
      // Only the first matching row is mapped; with no match the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        final String _tmpOrigin;
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        final String _tmpEarringMother;
        _tmpEarringMother = _cursor.getString(_cursorIndexOfEarringMother);
        final double _tmpBirthWeight;
        _tmpBirthWeight = _cursor.getDouble(_cursorIndexOfBirthWeight);
        final boolean _tmpNavelDipping;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNavelDipping);
        _tmpNavelDipping = _tmp != 0;
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        final boolean _tmpIsMobile;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMobile);
        _tmpIsMobile = _tmp_1 != 0;
        final boolean _tmpValidEarring;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfValidEarring);
        _tmpValidEarring = _tmp_2 != 0;
        _result = new NewbornCalf(_tmpEarring,_tmpEarringMother,_tmpGender,_tmpBirthWeight,_tmpProjectId,_tmpBirthday,_tmpNavelDipping,_tmpValidEarring);
        _result.setId(_tmpId);
        _result.setOrigin(_tmpOrigin);
        _result.setMobile(_tmpIsMobile);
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
  public List<NewbornCalf> findByMotherEarring(final String earringMother) {
    final String _sql = "SELECT * FROM newborn_calves WHERE earring_mother = ?";
    // One argument, the mother's earring, bound at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mother earring binds SQL NULL, and `earring_mother = NULL` is never true, so the
    // result is then an empty list rather than the calves with no recorded mother.
    if (earringMother == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, earringMother);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "earring");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfEarringMother = CursorUtil.getColumnIndexOrThrow(_cursor, "earring_mother");
      final int _cursorIndexOfBirthWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_weight");
      final int _cursorIndexOfNavelDipping = CursorUtil.getColumnIndexOrThrow(_cursor, "navel_dipping");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfIsMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mobile");
      final int _cursorIndexOfValidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_earring");
      final List<NewbornCalf> _result = new ArrayList<NewbornCalf>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewbornCalf _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        final String _tmpOrigin;
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        final String _tmpEarringMother;
        _tmpEarringMother = _cursor.getString(_cursorIndexOfEarringMother);
        final double _tmpBirthWeight;
        _tmpBirthWeight = _cursor.getDouble(_cursorIndexOfBirthWeight);
        final boolean _tmpNavelDipping;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNavelDipping);
        _tmpNavelDipping = _tmp != 0;
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        final boolean _tmpIsMobile;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMobile);
        _tmpIsMobile = _tmp_1 != 0;
        final boolean _tmpValidEarring;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfValidEarring);
        _tmpValidEarring = _tmp_2 != 0;
        // Same mapping as findAll: eight constructor values, then id, origin and the mobile flag
        // through setters.
        _item = new NewbornCalf(_tmpEarring,_tmpEarringMother,_tmpGender,_tmpBirthWeight,_tmpProjectId,_tmpBirthday,_tmpNavelDipping,_tmpValidEarring);
        _item.setId(_tmpId);
        _item.setOrigin(_tmpOrigin);
        _item.setMobile(_tmpIsMobile);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
