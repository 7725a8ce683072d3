/*
 * Maps ActivityAnimal objects to and from rows of the activities_animals table through one
 * RoomDatabase. Writes go through four statement helpers built once in the constructor: an INSERT
 * OR REPLACE adapter, a delete adapter and an update adapter that both match rows on earring,
 * animal_id and activity_id, and a reusable delete-by-activity statement. Each write method wraps
 * its single helper call in a transaction on the shared database. Each read method takes a pooled
 * RoomSQLiteQuery, binds its arguments, runs it through DBUtil.query and copies all 40 columns
 * into new ActivityAnimal objects, turning stored 0/1 integers back into booleans and keeping SQL
 * NULL as Java null for the nullable fields. Every query object and cursor these methods acquire
 * is released or closed in a finally block, and the column order in each SQL text must stay in
 * step with the numbered bind calls that fill it.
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

import br.eti.rav.data.model.db.ActivityAnimal;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ActivityAnimalDao against a single RoomDatabase. It keeps no copy of any row, so
 * every read goes to the database and every object it returns is newly built from a cursor. Its
 * only state is the database handle and the four statement helpers.
 */
public final class ActivityAnimalDao_Impl implements ActivityAnimalDao {
  /**
   * The database that every method runs against. It supplies the transactions, the query path used
   * by the readers and the compiled statements that the helpers below reuse.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper whose SQL is INSERT OR REPLACE, so a row that clashes with an existing one on a
   * uniqueness constraint replaces it instead of raising an error. Both insert and insertAll use
   * it.
   */
  private final EntityInsertionAdapter<ActivityAnimal> __insertionAdapterOfActivityAnimal;

  /**
   * Delete helper that finds one row by the earring, animal_id and activity_id of the object
   * passed in. The other 37 fields of that object play no part in the delete.
   */
  private final EntityDeletionOrUpdateAdapter<ActivityAnimal> __deletionAdapterOfActivityAnimal;

  /**
   * Update helper that rewrites all 40 columns of the row found by the same three columns the
   * delete helper uses. Its WHERE values come from the same object as its SET values.
   */
  private final EntityDeletionOrUpdateAdapter<ActivityAnimal> __updateAdapterOfActivityAnimal;

  /**
   * One compiled DELETE-by-activity statement kept for reuse. deleteAllByActivityId borrows it
   * with acquire and hands it back with release, so its single argument has to be bound afresh on
   * every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByActivityId;

  /**
   * Builds the four statement helpers against the given database. No SQL runs here. Each helper
   * only supplies its SQL text and, for the three adapters, a bind routine that is called once per
   * object at write time.
   */
  public ActivityAnimalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. Its bind routine must fill exactly the 40 placeholders of createQuery, in
    // the same order as the column list there. If a column moves in one place but not the other,
    // every later value lands in the wrong column, and SQLite raises no error for this because its
    // columns are loosely typed.
    this.__insertionAdapterOfActivityAnimal = new EntityInsertionAdapter<ActivityAnimal>(__db) {
      // Copies one ActivityAnimal into the statement by position. Strings are bound with
      // bindString, whole numbers and flags with bindLong and decimals with bindDouble. Wherever a
      // reference-typed getter returns null, bindNull is used instead, so a Java null is stored as
      // SQL NULL and never as 0 or an empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityAnimal value) {
        // Index 1 is animal_id. Each reference-typed getter is tested against null before binding.
        // For the boxed numeric getters this test matters because bindLong and bindDouble take
        // primitives, and unboxing a null would throw NullPointerException; the null branch binds
        // NULL instead.
        if (value.getAnimalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAnimalId());
        }
        if (value.getBreedId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBreedId());
        }
        // managed (index 3) is turned into 1 or 0 with no null branch, so it is always stored as a
        // number: true becomes 1 and false becomes 0.
        final int _tmp;
        _tmp = value.getManaged() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // inconsistent (index 4) is a nullable flag. It is first mapped to an Integer that stays
        // null for null, and is then bound as NULL or as 1/0. Three states therefore survive the
        // round trip: null → NULL, true → 1, false → 0, and the readers below turn them back the
        // same way.
        final Integer _tmp_1;
        if (value.getInconsistent() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getInconsistent() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        // invalid_earring (index 5) and pregnant (index 6) follow the two-state rule used for
        // managed, so each is always stored as 1 or 0.
        final int _tmp_2;
        _tmp_2 = value.getInvalidEarring() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getPregnant() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        // pregnancy_time (index 7) and pregnancy_type (index 8) are nullable whole numbers widened
        // to long for binding. For example, 120 is stored as 120 and null as NULL.
        if (value.getPregnancyTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPregnancyTime());
        }
        if (value.getPregnancyType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPregnancyType());
        }
        // earring (index 9) is one of the three columns the delete and update adapters match on.
        // Here it is simply written like any other text field, and nothing in this class requires
        // it to be non-null.
        if (value.getEarring() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEarring());
        }
        if (value.getGender() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGender());
        }
        // weight (index 11) and ecc (index 12) are bound as doubles. Further down, current_weight
        // (19) and current_ecc (20) are bound as text. The two pairs are therefore stored as
        // different SQL types and are read back with getDouble and getString respectively.
        if (value.getWeight() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getWeight());
        }
        if (value.getEcc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getEcc());
        }
        // batch_id through animal_type_name (indexes 13–18) are plain text fields. activity_id at
        // index 17 is the value that deleteAllByActivityId and most of the finders filter on.
        if (value.getBatchId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBatchId());
        }
        if (value.getBatchName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBatchName());
        }
        if (value.getModuleName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getModuleName());
        }
        if (value.getModuleId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getModuleId());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getActivityId());
        }
        if (value.getAnimalTypeName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAnimalTypeName());
        }
        // current_weight (19), current_ecc (20) and age (21) are bound as text. Whatever string
        // the object holds is stored exactly as given, with no parsing or checking.
        if (value.getCurrentWeight() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCurrentWeight());
        }
        if (value.getCurrentEcc() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCurrentEcc());
        }
        if (value.getAge() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAge());
        }
        // can_check (index 22) is a two-state flag, always stored as 1 or 0.
        final int _tmp_4;
        _tmp_4 = value.getCanCheck() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        // productivity (index 23) and the following valid_earring (index 24) are nullable flags.
        // Each passes through the same Integer step as inconsistent and ends up as NULL, 1 or 0.
        final Integer _tmp_5;
        if (value.getProductivity() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getProductivity() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getValidEarring() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getValidEarring() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_6);
        }
        // animal_procedures (index 25) and iatf_data (index 26) are bound as single strings. This
        // class stores and returns them unchanged and never looks inside them.
        if (value.getAnimalProcedures() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAnimalProcedures());
        }
        if (value.getIatfData() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIatfData());
        }
        // pregnantByIatf (index 27) is a nullable flag bound as NULL, 1 or 0. Its column name is
        // camel-cased, unlike most of the others, and it must be spelled that way in createQuery.
        final Integer _tmp_7;
        if (value.getPregnantByIatf() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getPregnantByIatf() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_7);
        }
        // mother_earring through last_child_earring (indexes 28–34) are text. This includes
        // birthday (30) and birthday_last_child (33), which are stored as strings rather than as
        // SQL numbers.
        if (value.getMotherEarring() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMotherEarring());
        }
        if (value.getFatherEarring() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFatherEarring());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBirthday());
        }
        if (value.getOrigin() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getOrigin());
        }
        // order (index 32) is a reserved word in SQL. That is why the INSERT and UPDATE texts put
        // every column name, including this one, in backticks. Only its value is bound here.
        if (value.getOrder() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getOrder());
        }
        if (value.getBirthdayLastChild() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBirthdayLastChild());
        }
        if (value.getLastChildEarring() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLastChildEarring());
        }
        // total_abortion (index 35) and total_weaning (index 36) are nullable counts bound as
        // longs. Zero and null stay distinct: 0 is stored as 0 and null as NULL.
        if (value.getTotalAbortion() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getTotalAbortion());
        }
        if (value.getTotalWeaning() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getTotalWeaning());
        }
        // birth_by_iatf (37), animal_pregnant (38) and castrated (39) are nullable flags, each
        // stored as NULL, 1 or 0 through an Integer step.
        final Integer _tmp_8;
        if (value.getBirthByIatf() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getBirthByIatf() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.getAnimalPregnant() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getAnimalPregnant() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.getCastrated() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getCastrated() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_10);
        }
        // managing (index 40) closes the list as a two-state flag. The highest index bound here
        // must equal the number of ? in createQuery. A placeholder left unbound is treated by
        // SQLite as NULL, and binding past the last placeholder fails.
        final int _tmp_11;
        _tmp_11 = value.getManaging() ? 1 : 0;
        stmt.bindLong(40, _tmp_11);
      }

      // Supplies the SQL this adapter compiles. The compiled statement is reused across insert
      // calls and rebound for each object.
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row whose values would break a uniqueness
        // constraint and then inserts the new one. Re-inserting a clashing animal therefore
        // overwrites every column, including ones the new object leaves null. The backtick quoting
        // is what allows the reserved word order to be used as a column name.
        return "INSERT OR REPLACE INTO `activities_animals` (`animal_id`,`breedId`,`managed`,`inconsistent`,`invalid_earring`,`pregnant`,`pregnancy_time`,`pregnancy_type`,`earring`,`gender`,`weight`,`ecc`,`batch_id`,`batch_name`,`module_name`,`module_id`,`activity_id`,`animal_type_name`,`current_weight`,`current_ecc`,`age`,`can_check`,`productivity`,`valid_earring`,`animal_procedures`,`iatf_data`,`pregnantByIatf`,`mother_earring`,`father_earring`,`birthday`,`origin`,`order`,`birthday_last_child`,`last_child_earring`,`total_abortion`,`total_weaning`,`birth_by_iatf`,`animal_pregnant`,`castrated`,`managing`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Delete adapter. It binds only the three matching values, in the order earring, animal_id,
    // activity_id. That order must match the order of the ? in its WHERE clause.
    this.__deletionAdapterOfActivityAnimal = new EntityDeletionOrUpdateAdapter<ActivityAnimal>(__db) {
      // Pulls the three key fields from the object. A null field becomes a bound NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityAnimal value) {
        // Under SQL rules, a comparison such as earring = NULL is never true. If any of the three
        // fields is null, this delete therefore matches no row and removes nothing, and no error
        // is raised.
        if (value.getEarring() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEarring());
        }
        if (value.getAnimalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAnimalId());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityId());
        }
      }

      // Supplies the DELETE text whose three ? are filled by the bind routine above.
      @Override
      public String createQuery() {
        // All three conditions must hold, so only a row that agrees on earring, animal_id and
        // activity_id is removed. For example, a row with the same animal_id but a different
        // activity_id is left in place.
        return "DELETE FROM `activities_animals` WHERE `earring` = ? AND `animal_id` = ? AND `activity_id` = ?";
      }
    };
    // Update adapter. It binds the 40 SET values first, with the same order and the same
    // conversions as the insert adapter, and then three more values at indexes 41–43 for the WHERE
    // clause.
    this.__updateAdapterOfActivityAnimal = new EntityDeletionOrUpdateAdapter<ActivityAnimal>(__db) {
      // Each key getter is read twice, once for SET and once for WHERE. The key columns are
      // therefore written back with the very values used to find the row.
      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityAnimal value) {
        // Indexes 1–40 repeat the insert adapter's mapping exactly. A column added to the table
        // must be added to this list and to the SET clause as well, or updates will leave that
        // column unchanged.
        if (value.getAnimalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAnimalId());
        }
        if (value.getBreedId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBreedId());
        }
        final int _tmp;
        _tmp = value.getManaged() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final Integer _tmp_1;
        if (value.getInconsistent() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getInconsistent() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.getInvalidEarring() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getPregnant() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        if (value.getPregnancyTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPregnancyTime());
        }
        if (value.getPregnancyType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPregnancyType());
        }
        // earring is set at index 9 and matched at index 41 from the same getter, so this update
        // never changes an animal's earring. Moving a row to a different earring, animal_id or
        // activity_id takes a delete followed by an insert.
        if (value.getEarring() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEarring());
        }
        if (value.getGender() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGender());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getWeight());
        }
        if (value.getEcc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getEcc());
        }
        if (value.getBatchId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBatchId());
        }
        if (value.getBatchName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBatchName());
        }
        if (value.getModuleName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getModuleName());
        }
        if (value.getModuleId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getModuleId());
        }
        // activity_id is likewise set at index 17 and matched at index 43 from a single getter, so
        // this update never moves a row to another activity.
        if (value.getActivityId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getActivityId());
        }
        if (value.getAnimalTypeName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAnimalTypeName());
        }
        if (value.getCurrentWeight() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCurrentWeight());
        }
        if (value.getCurrentEcc() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCurrentEcc());
        }
        if (value.getAge() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAge());
        }
        final int _tmp_4;
        _tmp_4 = value.getCanCheck() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        final Integer _tmp_5;
        if (value.getProductivity() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getProductivity() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getValidEarring() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getValidEarring() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_6);
        }
        if (value.getAnimalProcedures() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAnimalProcedures());
        }
        if (value.getIatfData() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIatfData());
        }
        final Integer _tmp_7;
        if (value.getPregnantByIatf() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getPregnantByIatf() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_7);
        }
        if (value.getMotherEarring() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMotherEarring());
        }
        if (value.getFatherEarring() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFatherEarring());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBirthday());
        }
        if (value.getOrigin() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getOrigin());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getOrder());
        }
        if (value.getBirthdayLastChild() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBirthdayLastChild());
        }
        if (value.getLastChildEarring() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLastChildEarring());
        }
        if (value.getTotalAbortion() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getTotalAbortion());
        }
        if (value.getTotalWeaning() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getTotalWeaning());
        }
        final Integer _tmp_8;
        if (value.getBirthByIatf() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getBirthByIatf() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.getAnimalPregnant() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getAnimalPregnant() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.getCastrated() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getCastrated() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_10);
        }
        final int _tmp_11;
        _tmp_11 = value.getManaging() ? 1 : 0;
        stmt.bindLong(40, _tmp_11);
        // The WHERE values are earring (41), animal_id (42) and activity_id (43), mirroring the
        // delete adapter. If any of them is null, the UPDATE matches no row because = NULL is
        // never true. The row count that handle reports is discarded by update().
        if (value.getEarring() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getEarring());
        }
        if (value.getAnimalId() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getAnimalId());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getActivityId());
        }
      }

      // Supplies the UPDATE text. It has 40 ? in its SET list and 3 in its WHERE clause, 43 in
      // all.
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation aborts just this statement and raises an
        // error. That error leaves update() before setTransactionSuccessful, so the transaction
        // rolls back. An update that matches no row is not an error; it simply changes nothing.
        return "UPDATE OR ABORT `activities_animals` SET `animal_id` = ?,`breedId` = ?,`managed` = ?,`inconsistent` = ?,`invalid_earring` = ?,`pregnant` = ?,`pregnancy_time` = ?,`pregnancy_type` = ?,`earring` = ?,`gender` = ?,`weight` = ?,`ecc` = ?,`batch_id` = ?,`batch_name` = ?,`module_name` = ?,`module_id` = ?,`activity_id` = ?,`animal_type_name` = ?,`current_weight` = ?,`current_ecc` = ?,`age` = ?,`can_check` = ?,`productivity` = ?,`valid_earring` = ?,`animal_procedures` = ?,`iatf_data` = ?,`pregnantByIatf` = ?,`mother_earring` = ?,`father_earring` = ?,`birthday` = ?,`origin` = ?,`order` = ?,`birthday_last_child` = ?,`last_child_earring` = ?,`total_abortion` = ?,`total_weaning` = ?,`birth_by_iatf` = ?,`animal_pregnant` = ?,`castrated` = ?,`managing` = ? WHERE `earring` = ? AND `animal_id` = ? AND `activity_id` = ?";
      }
    };
    // Delete-all statement. It has no bind routine because deleteAllByActivityId binds its single
    // argument directly on the statement it acquires.
    this.__preparedStmtOfDeleteAllByActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one activity. With a NULL argument it removes none, since
        // activity_id = NULL is never true.
        final String _query = "DELETE FROM activities_animals WHERE activity_id = ?";
        return _query;
      }
    };
  }

  /**
   * Stores one animal row. The adapter call runs inside a transaction, so the write is committed
   * only once setTransactionSuccessful is reached. If an exception occurs in between, that call is
   * skipped and endTransaction rolls the write back.
   */
  @Override
  public void insert(final ActivityAnimal animal) {
    // Room's guard against running this blocking method while a suspending transaction is active
    // on the database. It throws instead of proceeding.
    __db.assertNotSuspendingTransaction();
    // beginTransaction sits before the try so that the endTransaction in finally is reached only
    // for a transaction that was actually opened.
    __db.beginTransaction();
    try {
      // Binds the object through the insert adapter's bind routine and executes the INSERT OR
      // REPLACE once.
      __insertionAdapterOfActivityAnimal.insert(animal);
      // Marks the transaction for commit. It is the last step inside try, so nothing after it can
      // fail and still be committed.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction: it commits if the transaction was marked successful and rolls
      // back otherwise. When this call is nested inside an outer transaction, the outer
      // transaction decides the final commit.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list inside one transaction, so either all rows are written or, if any
   * insert throws, none are. An empty list opens and commits an empty transaction. Items are
   * written one at a time in list order, so with INSERT OR REPLACE the later of two clashing items
   * wins. For example, A and B with the same key and weights 10 and 12 leave one row with weight
   * 12.
   */
  @Override
  public void insertAll(final List<ActivityAnimal> animals) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for every item and rebinds all 40 values each
      // time.
      __insertionAdapterOfActivityAnimal.insert(animals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row matching this object's earring, animal_id and activity_id, inside a
   * transaction. The adapter's deleted-row count is not returned, so a caller cannot tell a
   * removal from a miss.
   */
  @Override
  public void delete(final ActivityAnimal animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the three key values and runs the DELETE once.
      __deletionAdapterOfActivityAnimal.handle(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the matching row inside a transaction. A missing row is passed over without error,
   * and a constraint failure under OR ABORT throws and rolls the transaction back.
   */
  @Override
  public void update(final ActivityAnimal animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 43 values and executes the UPDATE once.
      __updateAdapterOfActivityAnimal.handle(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row for one activity with a single statement. The shared statement is acquired
   * and bound before the transaction starts, executed inside the transaction, and released only
   * after the transaction has ended.
   */
  @Override
  public void deleteAllByActivityId(final String activityId) {
    __db.assertNotSuspendingTransaction();
    // acquire lends out the compiled statement. It has to be given back with release, which the
    // finally block does even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByActivityId.acquire();
    // A null id is bound as NULL. The WHERE clause then matches nothing, so the call deletes no
    // rows.
    if (activityId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, activityId);
    }
    // The transaction opens after binding. A binding failure therefore never leaves an open
    // transaction behind, although the acquired statement would then not be released.
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE. The number of rows it reports is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release comes after endTransaction and inside finally, so the statement is returned to its
      // helper whether the delete succeeded, threw or was rolled back.
      __preparedStmtOfDeleteAllByActivityId.release(_stmt);
    }
  }

  /**
   * Loads every row of the table into a new list. Because the query has no ORDER BY, the rows come
   * in whatever order SQLite returns them. An empty table gives an empty list, never null.
   */
  @Override
  public List<ActivityAnimal> findAll() {
    final String _sql = "SELECT * FROM activities_animals";
    // Takes a query object from Room's pool, sized for 0 arguments. It goes back to the pool
    // through release in finally, after which another query may reuse it, so it must not be kept.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the database. false means the cursor is not first copied into memory, so
    // rows are read from the live cursor; null means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Everything after the cursor opens is inside try, so close and release run even if a column
    // lookup or a row conversion throws.
    try {
      // Column positions are looked up once by name before the loop and reused for every row.
      // getColumnIndexOrThrow throws IllegalArgumentException if a name is missing from the
      // result, for example if the table lacks a column this class expects.
      final int _cursorIndexOfAnimalId = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_id");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
      final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
      final int _cursorIndexOfInconsistent = CursorUtil.getColumnIndexOrThrow(_cursor, "inconsistent");
      final int _cursorIndexOfInvalidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_earring");
      final int _cursorIndexOfPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnant");
      final int _cursorIndexOfPregnancyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_time");
      final int _cursorIndexOfPregnancyType = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_type");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "earring");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfEcc = CursorUtil.getColumnIndexOrThrow(_cursor, "ecc");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfBatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfAnimalTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_type_name");
      final int _cursorIndexOfCurrentWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "current_weight");
      final int _cursorIndexOfCurrentEcc = CursorUtil.getColumnIndexOrThrow(_cursor, "current_ecc");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfCanCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "can_check");
      final int _cursorIndexOfProductivity = CursorUtil.getColumnIndexOrThrow(_cursor, "productivity");
      final int _cursorIndexOfValidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_earring");
      final int _cursorIndexOfAnimalProcedures = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_procedures");
      final int _cursorIndexOfIatfData = CursorUtil.getColumnIndexOrThrow(_cursor, "iatf_data");
      final int _cursorIndexOfPregnantByIatf = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantByIatf");
      final int _cursorIndexOfMotherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "mother_earring");
      final int _cursorIndexOfFatherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "father_earring");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      // The column named order is looked up by name here. A name lookup needs no quoting, unlike
      // naming the column in SQL.
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfBirthdayLastChild = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday_last_child");
      final int _cursorIndexOfLastChildEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "last_child_earring");
      final int _cursorIndexOfTotalAbortion = CursorUtil.getColumnIndexOrThrow(_cursor, "total_abortion");
      final int _cursorIndexOfTotalWeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "total_weaning");
      final int _cursorIndexOfBirthByIatf = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_by_iatf");
      final int _cursorIndexOfAnimalPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_pregnant");
      final int _cursorIndexOfCastrated = CursorUtil.getColumnIndexOrThrow(_cursor, "castrated");
      final int _cursorIndexOfManaging = CursorUtil.getColumnIndexOrThrow(_cursor, "managing");
      // The list is sized to the row count up front. getCount may have to step through the result
      // to count it, and the loop below then fills the list without any resizing.
      final List<ActivityAnimal> _result = new ArrayList<ActivityAnimal>(_cursor.getCount());
      // moveToNext starts from before the first row, so the loop visits each row once and ends
      // when moveToNext returns false. With zero rows the body never runs.
      while (_cursor.moveToNext()) {
        final ActivityAnimal _item;
        // A new ActivityAnimal is built for each row and filled through its setters one column at
        // a time. Nothing is shared between items.
        _item = new ActivityAnimal();
        final String _tmpAnimalId;
        // Text columns are copied with getString and no isNull test, so whatever getString yields
        // for a NULL is what the setter receives.
        _tmpAnimalId = _cursor.getString(_cursorIndexOfAnimalId);
        _item.setAnimalId(_tmpAnimalId);
        final String _tmpBreedId;
        _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
        _item.setBreedId(_tmpBreedId);
        // managed is read as a two-state flag: getInt, then != 0. Any nonzero value counts as
        // true, so 1 → true, 2 → true and 0 → false. There is no isNull check, so a NULL here
        // becomes whatever getInt returns for NULL.
        final boolean _tmpManaged;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfManaged);
        _tmpManaged = _tmp != 0;
        _item.setManaged(_tmpManaged);
        // inconsistent is read as a three-state flag. isNull is checked first, so NULL stays null,
        // and only a non-NULL value is tested with != 0. getInt returns a primitive int, so
        // without the isNull test null could not be told apart from false.
        final Boolean _tmpInconsistent;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInconsistent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfInconsistent);
        }
        if (_tmp_1 == null) {
          _tmpInconsistent = null;
        } else {
          _tmpInconsistent = _tmp_1 != 0;
        }
        _item.setInconsistent(_tmpInconsistent);
        final boolean _tmpInvalidEarring;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInvalidEarring);
        _tmpInvalidEarring = _tmp_2 != 0;
        _item.setInvalidEarring(_tmpInvalidEarring);
        final boolean _tmpPregnant;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPregnant);
        _tmpPregnant = _tmp_3 != 0;
        _item.setPregnant(_tmpPregnant);
        // Nullable whole numbers are checked with isNull before getInt, because getInt cannot
        // express NULL. For example, NULL → null and a stored 0 → 0.
        final Integer _tmpPregnancyTime;
        if (_cursor.isNull(_cursorIndexOfPregnancyTime)) {
          _tmpPregnancyTime = null;
        } else {
          _tmpPregnancyTime = _cursor.getInt(_cursorIndexOfPregnancyTime);
        }
        _item.setPregnancyTime(_tmpPregnancyTime);
        final Integer _tmpPregnancyType;
        if (_cursor.isNull(_cursorIndexOfPregnancyType)) {
          _tmpPregnancyType = null;
        } else {
          _tmpPregnancyType = _cursor.getInt(_cursorIndexOfPregnancyType);
        }
        _item.setPregnancyType(_tmpPregnancyType);
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        _item.setEarring(_tmpEarring);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        // weight and ecc come back through getDouble behind an isNull test, matching the
        // bindDouble used when writing. For example, 412.5 reads back as 412.5 and NULL as null.
        final Double _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final Double _tmpEcc;
        if (_cursor.isNull(_cursorIndexOfEcc)) {
          _tmpEcc = null;
        } else {
          _tmpEcc = _cursor.getDouble(_cursorIndexOfEcc);
        }
        _item.setEcc(_tmpEcc);
        final String _tmpBatchId;
        _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
        _item.setBatchId(_tmpBatchId);
        final String _tmpBatchName;
        _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName);
        _item.setBatchName(_tmpBatchName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _item.setModuleName(_tmpModuleName);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _item.setModuleId(_tmpModuleId);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpAnimalTypeName;
        _tmpAnimalTypeName = _cursor.getString(_cursorIndexOfAnimalTypeName);
        _item.setAnimalTypeName(_tmpAnimalTypeName);
        // current_weight and current_ecc are read as text with getString, matching how they are
        // written and unlike weight and ecc above.
        final String _tmpCurrentWeight;
        _tmpCurrentWeight = _cursor.getString(_cursorIndexOfCurrentWeight);
        _item.setCurrentWeight(_tmpCurrentWeight);
        final String _tmpCurrentEcc;
        _tmpCurrentEcc = _cursor.getString(_cursorIndexOfCurrentEcc);
        _item.setCurrentEcc(_tmpCurrentEcc);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        // can_check is a two-state flag: nonzero → true, zero → false.
        final boolean _tmpCanCheck;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanCheck);
        _tmpCanCheck = _tmp_4 != 0;
        _item.setCanCheck(_tmpCanCheck);
        // productivity, and valid_earring after it, use the same three-state read as inconsistent:
        // NULL → null, 0 → false, any other number → true.
        final Boolean _tmpProductivity;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfProductivity)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfProductivity);
        }
        if (_tmp_5 == null) {
          _tmpProductivity = null;
        } else {
          _tmpProductivity = _tmp_5 != 0;
        }
        _item.setProductivity(_tmpProductivity);
        final Boolean _tmpValidEarring;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfValidEarring)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfValidEarring);
        }
        if (_tmp_6 == null) {
          _tmpValidEarring = null;
        } else {
          _tmpValidEarring = _tmp_6 != 0;
        }
        _item.setValidEarring(_tmpValidEarring);
        final String _tmpAnimalProcedures;
        _tmpAnimalProcedures = _cursor.getString(_cursorIndexOfAnimalProcedures);
        _item.setAnimalProcedures(_tmpAnimalProcedures);
        final String _tmpIatfData;
        _tmpIatfData = _cursor.getString(_cursorIndexOfIatfData);
        _item.setIatfData(_tmpIatfData);
        final Boolean _tmpPregnantByIatf;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPregnantByIatf)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfPregnantByIatf);
        }
        if (_tmp_7 == null) {
          _tmpPregnantByIatf = null;
        } else {
          _tmpPregnantByIatf = _tmp_7 != 0;
        }
        _item.setPregnantByIatf(_tmpPregnantByIatf);
        final String _tmpMotherEarring;
        _tmpMotherEarring = _cursor.getString(_cursorIndexOfMotherEarring);
        _item.setMotherEarring(_tmpMotherEarring);
        final String _tmpFatherEarring;
        _tmpFatherEarring = _cursor.getString(_cursorIndexOfFatherEarring);
        _item.setFatherEarring(_tmpFatherEarring);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        _item.setBirthday(_tmpBirthday);
        final String _tmpOrigin;
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        _item.setOrigin(_tmpOrigin);
        final String _tmpOrder;
        _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpBirthdayLastChild;
        _tmpBirthdayLastChild = _cursor.getString(_cursorIndexOfBirthdayLastChild);
        _item.setBirthdayLastChild(_tmpBirthdayLastChild);
        final String _tmpLastChildEarring;
        _tmpLastChildEarring = _cursor.getString(_cursorIndexOfLastChildEarring);
        _item.setLastChildEarring(_tmpLastChildEarring);
        // total_abortion and total_weaning are nullable counts read with isNull and then getInt,
        // so a stored 0 comes back as 0 and a NULL as null.
        final Integer _tmpTotalAbortion;
        if (_cursor.isNull(_cursorIndexOfTotalAbortion)) {
          _tmpTotalAbortion = null;
        } else {
          _tmpTotalAbortion = _cursor.getInt(_cursorIndexOfTotalAbortion);
        }
        _item.setTotalAbortion(_tmpTotalAbortion);
        final Integer _tmpTotalWeaning;
        if (_cursor.isNull(_cursorIndexOfTotalWeaning)) {
          _tmpTotalWeaning = null;
        } else {
          _tmpTotalWeaning = _cursor.getInt(_cursorIndexOfTotalWeaning);
        }
        _item.setTotalWeaning(_tmpTotalWeaning);
        // birth_by_iatf, animal_pregnant and castrated are three-state flags, each read as NULL →
        // null, 0 → false, nonzero → true.
        final Boolean _tmpBirthByIatf;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBirthByIatf)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfBirthByIatf);
        }
        if (_tmp_8 == null) {
          _tmpBirthByIatf = null;
        } else {
          _tmpBirthByIatf = _tmp_8 != 0;
        }
        _item.setBirthByIatf(_tmpBirthByIatf);
        final Boolean _tmpAnimalPregnant;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAnimalPregnant)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfAnimalPregnant);
        }
        if (_tmp_9 == null) {
          _tmpAnimalPregnant = null;
        } else {
          _tmpAnimalPregnant = _tmp_9 != 0;
        }
        _item.setAnimalPregnant(_tmpAnimalPregnant);
        final Boolean _tmpCastrated;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCastrated)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfCastrated);
        }
        if (_tmp_10 == null) {
          _tmpCastrated = null;
        } else {
          _tmpCastrated = _tmp_10 != 0;
        }
        _item.setCastrated(_tmpCastrated);
        // managing, the last of the five two-state flags, is read the same way as managed.
        final boolean _tmpManaging;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfManaging);
        _tmpManaging = _tmp_11 != 0;
        _item.setManaging(_tmpManaging);
        // The item is appended only after all 40 columns have been copied, so the list never holds
        // a half-filled entry.
        _result.add(_item);
      }
      // The list is returned from inside try. The finally block then closes the cursor and
      // releases the query before control reaches the caller.
      return _result;
    } finally {
      // Closing the cursor frees its window and database resources. It happens before the query
      // object goes back to the pool.
      _cursor.close();
      // Returns the query object to Room's pool for reuse.
      _statement.release();
    }
  }

  /**
   * Returns the first row whose animal_id equals the given number, or null when no row matches.
   * The argument is a primitive int, so the method has no null case.
   */
  @Override
  public ActivityAnimal findById(final int animalId) {
    final String _sql = "SELECT * FROM activities_animals WHERE animal_id = ?";
    // Pooled query object with room for the single argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to a long and bound at position 1, the only ? in the SQL.
    _statement.bindLong(_argIndex, animalId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnimalId = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_id");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
      final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
      final int _cursorIndexOfInconsistent = CursorUtil.getColumnIndexOrThrow(_cursor, "inconsistent");
      final int _cursorIndexOfInvalidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_earring");
      final int _cursorIndexOfPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnant");
      final int _cursorIndexOfPregnancyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_time");
      final int _cursorIndexOfPregnancyType = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_type");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "earring");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfEcc = CursorUtil.getColumnIndexOrThrow(_cursor, "ecc");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfBatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfAnimalTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_type_name");
      final int _cursorIndexOfCurrentWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "current_weight");
      final int _cursorIndexOfCurrentEcc = CursorUtil.getColumnIndexOrThrow(_cursor, "current_ecc");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfCanCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "can_check");
      final int _cursorIndexOfProductivity = CursorUtil.getColumnIndexOrThrow(_cursor, "productivity");
      final int _cursorIndexOfValidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_earring");
      final int _cursorIndexOfAnimalProcedures = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_procedures");
      final int _cursorIndexOfIatfData = CursorUtil.getColumnIndexOrThrow(_cursor, "iatf_data");
      final int _cursorIndexOfPregnantByIatf = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantByIatf");
      final int _cursorIndexOfMotherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "mother_earring");
      final int _cursorIndexOfFatherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "father_earring");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfBirthdayLastChild = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday_last_child");
      final int _cursorIndexOfLastChildEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "last_child_earring");
      final int _cursorIndexOfTotalAbortion = CursorUtil.getColumnIndexOrThrow(_cursor, "total_abortion");
      final int _cursorIndexOfTotalWeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "total_weaning");
      final int _cursorIndexOfBirthByIatf = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_by_iatf");
      final int _cursorIndexOfAnimalPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_pregnant");
      final int _cursorIndexOfCastrated = CursorUtil.getColumnIndexOrThrow(_cursor, "castrated");
      final int _cursorIndexOfManaging = CursorUtil.getColumnIndexOrThrow(_cursor, "managing");
      final ActivityAnimal _result;
      // Only the first row is used. moveToFirst returns false on an empty result, which leads to
      // null. If several rows share this animal_id, the rest are ignored, and because there is no
      // ORDER BY, SQLite decides which row comes first.
      if(_cursor.moveToFirst()) {
        _result = new ActivityAnimal();
        final String _tmpAnimalId;
        _tmpAnimalId = _cursor.getString(_cursorIndexOfAnimalId);
        _result.setAnimalId(_tmpAnimalId);
        final String _tmpBreedId;
        _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
        _result.setBreedId(_tmpBreedId);
        final boolean _tmpManaged;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfManaged);
        _tmpManaged = _tmp != 0;
        _result.setManaged(_tmpManaged);
        final Boolean _tmpInconsistent;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInconsistent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfInconsistent);
        }
        if (_tmp_1 == null) {
          _tmpInconsistent = null;
        } else {
          _tmpInconsistent = _tmp_1 != 0;
        }
        _result.setInconsistent(_tmpInconsistent);
        final boolean _tmpInvalidEarring;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInvalidEarring);
        _tmpInvalidEarring = _tmp_2 != 0;
        _result.setInvalidEarring(_tmpInvalidEarring);
        final boolean _tmpPregnant;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPregnant);
        _tmpPregnant = _tmp_3 != 0;
        _result.setPregnant(_tmpPregnant);
        final Integer _tmpPregnancyTime;
        if (_cursor.isNull(_cursorIndexOfPregnancyTime)) {
          _tmpPregnancyTime = null;
        } else {
          _tmpPregnancyTime = _cursor.getInt(_cursorIndexOfPregnancyTime);
        }
        _result.setPregnancyTime(_tmpPregnancyTime);
        final Integer _tmpPregnancyType;
        if (_cursor.isNull(_cursorIndexOfPregnancyType)) {
          _tmpPregnancyType = null;
        } else {
          _tmpPregnancyType = _cursor.getInt(_cursorIndexOfPregnancyType);
        }
        _result.setPregnancyType(_tmpPregnancyType);
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        _result.setEarring(_tmpEarring);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final Double _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        }
        _result.setWeight(_tmpWeight);
        final Double _tmpEcc;
        if (_cursor.isNull(_cursorIndexOfEcc)) {
          _tmpEcc = null;
        } else {
          _tmpEcc = _cursor.getDouble(_cursorIndexOfEcc);
        }
        _result.setEcc(_tmpEcc);
        final String _tmpBatchId;
        _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
        _result.setBatchId(_tmpBatchId);
        final String _tmpBatchName;
        _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName);
        _result.setBatchName(_tmpBatchName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _result.setModuleName(_tmpModuleName);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _result.setModuleId(_tmpModuleId);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final String _tmpAnimalTypeName;
        _tmpAnimalTypeName = _cursor.getString(_cursorIndexOfAnimalTypeName);
        _result.setAnimalTypeName(_tmpAnimalTypeName);
        final String _tmpCurrentWeight;
        _tmpCurrentWeight = _cursor.getString(_cursorIndexOfCurrentWeight);
        _result.setCurrentWeight(_tmpCurrentWeight);
        final String _tmpCurrentEcc;
        _tmpCurrentEcc = _cursor.getString(_cursorIndexOfCurrentEcc);
        _result.setCurrentEcc(_tmpCurrentEcc);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        _result.setAge(_tmpAge);
        final boolean _tmpCanCheck;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanCheck);
        _tmpCanCheck = _tmp_4 != 0;
        _result.setCanCheck(_tmpCanCheck);
        final Boolean _tmpProductivity;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfProductivity)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfProductivity);
        }
        if (_tmp_5 == null) {
          _tmpProductivity = null;
        } else {
          _tmpProductivity = _tmp_5 != 0;
        }
        _result.setProductivity(_tmpProductivity);
        final Boolean _tmpValidEarring;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfValidEarring)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfValidEarring);
        }
        if (_tmp_6 == null) {
          _tmpValidEarring = null;
        } else {
          _tmpValidEarring = _tmp_6 != 0;
        }
        _result.setValidEarring(_tmpValidEarring);
        final String _tmpAnimalProcedures;
        _tmpAnimalProcedures = _cursor.getString(_cursorIndexOfAnimalProcedures);
        _result.setAnimalProcedures(_tmpAnimalProcedures);
        final String _tmpIatfData;
        _tmpIatfData = _cursor.getString(_cursorIndexOfIatfData);
        _result.setIatfData(_tmpIatfData);
        final Boolean _tmpPregnantByIatf;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPregnantByIatf)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfPregnantByIatf);
        }
        if (_tmp_7 == null) {
          _tmpPregnantByIatf = null;
        } else {
          _tmpPregnantByIatf = _tmp_7 != 0;
        }
        _result.setPregnantByIatf(_tmpPregnantByIatf);
        final String _tmpMotherEarring;
        _tmpMotherEarring = _cursor.getString(_cursorIndexOfMotherEarring);
        _result.setMotherEarring(_tmpMotherEarring);
        final String _tmpFatherEarring;
        _tmpFatherEarring = _cursor.getString(_cursorIndexOfFatherEarring);
        _result.setFatherEarring(_tmpFatherEarring);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        _result.setBirthday(_tmpBirthday);
        final String _tmpOrigin;
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        _result.setOrigin(_tmpOrigin);
        final String _tmpOrder;
        _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
        _result.setOrder(_tmpOrder);
        final String _tmpBirthdayLastChild;
        _tmpBirthdayLastChild = _cursor.getString(_cursorIndexOfBirthdayLastChild);
        _result.setBirthdayLastChild(_tmpBirthdayLastChild);
        final String _tmpLastChildEarring;
        _tmpLastChildEarring = _cursor.getString(_cursorIndexOfLastChildEarring);
        _result.setLastChildEarring(_tmpLastChildEarring);
        final Integer _tmpTotalAbortion;
        if (_cursor.isNull(_cursorIndexOfTotalAbortion)) {
          _tmpTotalAbortion = null;
        } else {
          _tmpTotalAbortion = _cursor.getInt(_cursorIndexOfTotalAbortion);
        }
        _result.setTotalAbortion(_tmpTotalAbortion);
        final Integer _tmpTotalWeaning;
        if (_cursor.isNull(_cursorIndexOfTotalWeaning)) {
          _tmpTotalWeaning = null;
        } else {
          _tmpTotalWeaning = _cursor.getInt(_cursorIndexOfTotalWeaning);
        }
        _result.setTotalWeaning(_tmpTotalWeaning);
        final Boolean _tmpBirthByIatf;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBirthByIatf)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfBirthByIatf);
        }
        if (_tmp_8 == null) {
          _tmpBirthByIatf = null;
        } else {
          _tmpBirthByIatf = _tmp_8 != 0;
        }
        _result.setBirthByIatf(_tmpBirthByIatf);
        final Boolean _tmpAnimalPregnant;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAnimalPregnant)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfAnimalPregnant);
        }
        if (_tmp_9 == null) {
          _tmpAnimalPregnant = null;
        } else {
          _tmpAnimalPregnant = _tmp_9 != 0;
        }
        _result.setAnimalPregnant(_tmpAnimalPregnant);
        final Boolean _tmpCastrated;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCastrated)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfCastrated);
        }
        if (_tmp_10 == null) {
          _tmpCastrated = null;
        } else {
          _tmpCastrated = _tmp_10 != 0;
        }
        _result.setCastrated(_tmpCastrated);
        final boolean _tmpManaging;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfManaging);
        _tmpManaging = _tmp_11 != 0;
        _result.setManaging(_tmpManaging);
      } else {
        // When no row matches, the method returns null rather than throwing, so callers have to
        // check the result.
        _result = null;
      }
      return _result;
    } finally {
      // The returned object does not depend on the cursor, so closing the cursor here leaves what
      // the caller receives intact.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists all animals of one activity, sorted by earring. An activity with no rows, or a null id,
   * gives an empty list.
   */
  @Override
  public List<ActivityAnimal> findAllByActivityId(final String activityId) {
    // ORDER BY earring sorts rows in ascending order of their stored earring. SQLite places NULL
    // before every other value in ascending order, so earrings 'B', NULL, 'A' come back as NULL,
    // 'A', 'B'.
    final String _sql = "SELECT * FROM activities_animals WHERE activity_id = ? ORDER BY earring";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and activity_id = NULL matches no row. The result is then empty, not
    // the rows whose activity_id is NULL.
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    // The suspending-transaction check also used by the write methods. It comes after binding and
    // before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnimalId = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_id");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
      final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
      final int _cursorIndexOfInconsistent = CursorUtil.getColumnIndexOrThrow(_cursor, "inconsistent");
      final int _cursorIndexOfInvalidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_earring");
      final int _cursorIndexOfPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnant");
      final int _cursorIndexOfPregnancyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_time");
      final int _cursorIndexOfPregnancyType = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_type");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "earring");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfEcc = CursorUtil.getColumnIndexOrThrow(_cursor, "ecc");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfBatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfAnimalTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_type_name");
      final int _cursorIndexOfCurrentWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "current_weight");
      final int _cursorIndexOfCurrentEcc = CursorUtil.getColumnIndexOrThrow(_cursor, "current_ecc");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfCanCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "can_check");
      final int _cursorIndexOfProductivity = CursorUtil.getColumnIndexOrThrow(_cursor, "productivity");
      final int _cursorIndexOfValidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_earring");
      final int _cursorIndexOfAnimalProcedures = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_procedures");
      final int _cursorIndexOfIatfData = CursorUtil.getColumnIndexOrThrow(_cursor, "iatf_data");
      final int _cursorIndexOfPregnantByIatf = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantByIatf");
      final int _cursorIndexOfMotherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "mother_earring");
      final int _cursorIndexOfFatherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "father_earring");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfBirthdayLastChild = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday_last_child");
      final int _cursorIndexOfLastChildEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "last_child_earring");
      final int _cursorIndexOfTotalAbortion = CursorUtil.getColumnIndexOrThrow(_cursor, "total_abortion");
      final int _cursorIndexOfTotalWeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "total_weaning");
      final int _cursorIndexOfBirthByIatf = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_by_iatf");
      final int _cursorIndexOfAnimalPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_pregnant");
      final int _cursorIndexOfCastrated = CursorUtil.getColumnIndexOrThrow(_cursor, "castrated");
      final int _cursorIndexOfManaging = CursorUtil.getColumnIndexOrThrow(_cursor, "managing");
      // Items are appended in cursor order, so the earring order set by the SQL reaches the caller
      // unchanged.
      final List<ActivityAnimal> _result = new ArrayList<ActivityAnimal>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActivityAnimal _item;
        _item = new ActivityAnimal();
        final String _tmpAnimalId;
        _tmpAnimalId = _cursor.getString(_cursorIndexOfAnimalId);
        _item.setAnimalId(_tmpAnimalId);
        final String _tmpBreedId;
        _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
        _item.setBreedId(_tmpBreedId);
        final boolean _tmpManaged;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfManaged);
        _tmpManaged = _tmp != 0;
        _item.setManaged(_tmpManaged);
        final Boolean _tmpInconsistent;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInconsistent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfInconsistent);
        }
        if (_tmp_1 == null) {
          _tmpInconsistent = null;
        } else {
          _tmpInconsistent = _tmp_1 != 0;
        }
        _item.setInconsistent(_tmpInconsistent);
        final boolean _tmpInvalidEarring;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInvalidEarring);
        _tmpInvalidEarring = _tmp_2 != 0;
        _item.setInvalidEarring(_tmpInvalidEarring);
        final boolean _tmpPregnant;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPregnant);
        _tmpPregnant = _tmp_3 != 0;
        _item.setPregnant(_tmpPregnant);
        final Integer _tmpPregnancyTime;
        if (_cursor.isNull(_cursorIndexOfPregnancyTime)) {
          _tmpPregnancyTime = null;
        } else {
          _tmpPregnancyTime = _cursor.getInt(_cursorIndexOfPregnancyTime);
        }
        _item.setPregnancyTime(_tmpPregnancyTime);
        final Integer _tmpPregnancyType;
        if (_cursor.isNull(_cursorIndexOfPregnancyType)) {
          _tmpPregnancyType = null;
        } else {
          _tmpPregnancyType = _cursor.getInt(_cursorIndexOfPregnancyType);
        }
        _item.setPregnancyType(_tmpPregnancyType);
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        _item.setEarring(_tmpEarring);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final Double _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final Double _tmpEcc;
        if (_cursor.isNull(_cursorIndexOfEcc)) {
          _tmpEcc = null;
        } else {
          _tmpEcc = _cursor.getDouble(_cursorIndexOfEcc);
        }
        _item.setEcc(_tmpEcc);
        final String _tmpBatchId;
        _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
        _item.setBatchId(_tmpBatchId);
        final String _tmpBatchName;
        _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName);
        _item.setBatchName(_tmpBatchName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _item.setModuleName(_tmpModuleName);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _item.setModuleId(_tmpModuleId);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpAnimalTypeName;
        _tmpAnimalTypeName = _cursor.getString(_cursorIndexOfAnimalTypeName);
        _item.setAnimalTypeName(_tmpAnimalTypeName);
        final String _tmpCurrentWeight;
        _tmpCurrentWeight = _cursor.getString(_cursorIndexOfCurrentWeight);
        _item.setCurrentWeight(_tmpCurrentWeight);
        final String _tmpCurrentEcc;
        _tmpCurrentEcc = _cursor.getString(_cursorIndexOfCurrentEcc);
        _item.setCurrentEcc(_tmpCurrentEcc);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final boolean _tmpCanCheck;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanCheck);
        _tmpCanCheck = _tmp_4 != 0;
        _item.setCanCheck(_tmpCanCheck);
        final Boolean _tmpProductivity;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfProductivity)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfProductivity);
        }
        if (_tmp_5 == null) {
          _tmpProductivity = null;
        } else {
          _tmpProductivity = _tmp_5 != 0;
        }
        _item.setProductivity(_tmpProductivity);
        final Boolean _tmpValidEarring;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfValidEarring)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfValidEarring);
        }
        if (_tmp_6 == null) {
          _tmpValidEarring = null;
        } else {
          _tmpValidEarring = _tmp_6 != 0;
        }
        _item.setValidEarring(_tmpValidEarring);
        final String _tmpAnimalProcedures;
        _tmpAnimalProcedures = _cursor.getString(_cursorIndexOfAnimalProcedures);
        _item.setAnimalProcedures(_tmpAnimalProcedures);
        final String _tmpIatfData;
        _tmpIatfData = _cursor.getString(_cursorIndexOfIatfData);
        _item.setIatfData(_tmpIatfData);
        final Boolean _tmpPregnantByIatf;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPregnantByIatf)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfPregnantByIatf);
        }
        if (_tmp_7 == null) {
          _tmpPregnantByIatf = null;
        } else {
          _tmpPregnantByIatf = _tmp_7 != 0;
        }
        _item.setPregnantByIatf(_tmpPregnantByIatf);
        final String _tmpMotherEarring;
        _tmpMotherEarring = _cursor.getString(_cursorIndexOfMotherEarring);
        _item.setMotherEarring(_tmpMotherEarring);
        final String _tmpFatherEarring;
        _tmpFatherEarring = _cursor.getString(_cursorIndexOfFatherEarring);
        _item.setFatherEarring(_tmpFatherEarring);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        _item.setBirthday(_tmpBirthday);
        final String _tmpOrigin;
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        _item.setOrigin(_tmpOrigin);
        final String _tmpOrder;
        _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpBirthdayLastChild;
        _tmpBirthdayLastChild = _cursor.getString(_cursorIndexOfBirthdayLastChild);
        _item.setBirthdayLastChild(_tmpBirthdayLastChild);
        final String _tmpLastChildEarring;
        _tmpLastChildEarring = _cursor.getString(_cursorIndexOfLastChildEarring);
        _item.setLastChildEarring(_tmpLastChildEarring);
        final Integer _tmpTotalAbortion;
        if (_cursor.isNull(_cursorIndexOfTotalAbortion)) {
          _tmpTotalAbortion = null;
        } else {
          _tmpTotalAbortion = _cursor.getInt(_cursorIndexOfTotalAbortion);
        }
        _item.setTotalAbortion(_tmpTotalAbortion);
        final Integer _tmpTotalWeaning;
        if (_cursor.isNull(_cursorIndexOfTotalWeaning)) {
          _tmpTotalWeaning = null;
        } else {
          _tmpTotalWeaning = _cursor.getInt(_cursorIndexOfTotalWeaning);
        }
        _item.setTotalWeaning(_tmpTotalWeaning);
        final Boolean _tmpBirthByIatf;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBirthByIatf)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfBirthByIatf);
        }
        if (_tmp_8 == null) {
          _tmpBirthByIatf = null;
        } else {
          _tmpBirthByIatf = _tmp_8 != 0;
        }
        _item.setBirthByIatf(_tmpBirthByIatf);
        final Boolean _tmpAnimalPregnant;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAnimalPregnant)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfAnimalPregnant);
        }
        if (_tmp_9 == null) {
          _tmpAnimalPregnant = null;
        } else {
          _tmpAnimalPregnant = _tmp_9 != 0;
        }
        _item.setAnimalPregnant(_tmpAnimalPregnant);
        final Boolean _tmpCastrated;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCastrated)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfCastrated);
        }
        if (_tmp_10 == null) {
          _tmpCastrated = null;
        } else {
          _tmpCastrated = _tmp_10 != 0;
        }
        _item.setCastrated(_tmpCastrated);
        final boolean _tmpManaging;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfManaging);
        _tmpManaging = _tmp_11 != 0;
        _item.setManaging(_tmpManaging);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released even if a conversion threw. The list already returned holds plain
      // objects that stay valid after the cursor is gone.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as findAllByActivityId, but sorted first by managed and then by earring.
   */
  @Override
  public List<ActivityAnimal> findAllByActivityIdOrderByManaged(final String activityId) {
    // managed is stored as 0 or 1, so ASC puts unmanaged (0) rows before managed (1) ones, and
    // each group is then sorted by earring. For example, (1,'A'), (0,'C'), (0,'B') come back as
    // (0,'B'), (0,'C'), (1,'A').
    final String _sql = "SELECT * FROM activities_animals WHERE activity_id = ? ORDER BY managed ASC, earring";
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
      final int _cursorIndexOfAnimalId = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_id");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
      final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
      final int _cursorIndexOfInconsistent = CursorUtil.getColumnIndexOrThrow(_cursor, "inconsistent");
      final int _cursorIndexOfInvalidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_earring");
      final int _cursorIndexOfPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnant");
      final int _cursorIndexOfPregnancyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_time");
      final int _cursorIndexOfPregnancyType = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_type");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "earring");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfEcc = CursorUtil.getColumnIndexOrThrow(_cursor, "ecc");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfBatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfAnimalTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_type_name");
      final int _cursorIndexOfCurrentWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "current_weight");
      final int _cursorIndexOfCurrentEcc = CursorUtil.getColumnIndexOrThrow(_cursor, "current_ecc");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfCanCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "can_check");
      final int _cursorIndexOfProductivity = CursorUtil.getColumnIndexOrThrow(_cursor, "productivity");
      final int _cursorIndexOfValidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_earring");
      final int _cursorIndexOfAnimalProcedures = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_procedures");
      final int _cursorIndexOfIatfData = CursorUtil.getColumnIndexOrThrow(_cursor, "iatf_data");
      final int _cursorIndexOfPregnantByIatf = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantByIatf");
      final int _cursorIndexOfMotherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "mother_earring");
      final int _cursorIndexOfFatherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "father_earring");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfBirthdayLastChild = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday_last_child");
      final int _cursorIndexOfLastChildEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "last_child_earring");
      final int _cursorIndexOfTotalAbortion = CursorUtil.getColumnIndexOrThrow(_cursor, "total_abortion");
      final int _cursorIndexOfTotalWeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "total_weaning");
      final int _cursorIndexOfBirthByIatf = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_by_iatf");
      final int _cursorIndexOfAnimalPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_pregnant");
      final int _cursorIndexOfCastrated = CursorUtil.getColumnIndexOrThrow(_cursor, "castrated");
      final int _cursorIndexOfManaging = CursorUtil.getColumnIndexOrThrow(_cursor, "managing");
      final List<ActivityAnimal> _result = new ArrayList<ActivityAnimal>(_cursor.getCount());
      // The loop appends rows in cursor order, so the unmanaged-first grouping reaches the caller
      // unchanged.
      while (_cursor.moveToNext()) {
        final ActivityAnimal _item;
        _item = new ActivityAnimal();
        final String _tmpAnimalId;
        _tmpAnimalId = _cursor.getString(_cursorIndexOfAnimalId);
        _item.setAnimalId(_tmpAnimalId);
        final String _tmpBreedId;
        _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
        _item.setBreedId(_tmpBreedId);
        final boolean _tmpManaged;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfManaged);
        _tmpManaged = _tmp != 0;
        _item.setManaged(_tmpManaged);
        final Boolean _tmpInconsistent;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInconsistent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfInconsistent);
        }
        if (_tmp_1 == null) {
          _tmpInconsistent = null;
        } else {
          _tmpInconsistent = _tmp_1 != 0;
        }
        _item.setInconsistent(_tmpInconsistent);
        final boolean _tmpInvalidEarring;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInvalidEarring);
        _tmpInvalidEarring = _tmp_2 != 0;
        _item.setInvalidEarring(_tmpInvalidEarring);
        final boolean _tmpPregnant;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPregnant);
        _tmpPregnant = _tmp_3 != 0;
        _item.setPregnant(_tmpPregnant);
        final Integer _tmpPregnancyTime;
        if (_cursor.isNull(_cursorIndexOfPregnancyTime)) {
          _tmpPregnancyTime = null;
        } else {
          _tmpPregnancyTime = _cursor.getInt(_cursorIndexOfPregnancyTime);
        }
        _item.setPregnancyTime(_tmpPregnancyTime);
        final Integer _tmpPregnancyType;
        if (_cursor.isNull(_cursorIndexOfPregnancyType)) {
          _tmpPregnancyType = null;
        } else {
          _tmpPregnancyType = _cursor.getInt(_cursorIndexOfPregnancyType);
        }
        _item.setPregnancyType(_tmpPregnancyType);
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        _item.setEarring(_tmpEarring);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final Double _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final Double _tmpEcc;
        if (_cursor.isNull(_cursorIndexOfEcc)) {
          _tmpEcc = null;
        } else {
          _tmpEcc = _cursor.getDouble(_cursorIndexOfEcc);
        }
        _item.setEcc(_tmpEcc);
        final String _tmpBatchId;
        _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
        _item.setBatchId(_tmpBatchId);
        final String _tmpBatchName;
        _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName);
        _item.setBatchName(_tmpBatchName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _item.setModuleName(_tmpModuleName);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _item.setModuleId(_tmpModuleId);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpAnimalTypeName;
        _tmpAnimalTypeName = _cursor.getString(_cursorIndexOfAnimalTypeName);
        _item.setAnimalTypeName(_tmpAnimalTypeName);
        final String _tmpCurrentWeight;
        _tmpCurrentWeight = _cursor.getString(_cursorIndexOfCurrentWeight);
        _item.setCurrentWeight(_tmpCurrentWeight);
        final String _tmpCurrentEcc;
        _tmpCurrentEcc = _cursor.getString(_cursorIndexOfCurrentEcc);
        _item.setCurrentEcc(_tmpCurrentEcc);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final boolean _tmpCanCheck;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanCheck);
        _tmpCanCheck = _tmp_4 != 0;
        _item.setCanCheck(_tmpCanCheck);
        final Boolean _tmpProductivity;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfProductivity)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfProductivity);
        }
        if (_tmp_5 == null) {
          _tmpProductivity = null;
        } else {
          _tmpProductivity = _tmp_5 != 0;
        }
        _item.setProductivity(_tmpProductivity);
        final Boolean _tmpValidEarring;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfValidEarring)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfValidEarring);
        }
        if (_tmp_6 == null) {
          _tmpValidEarring = null;
        } else {
          _tmpValidEarring = _tmp_6 != 0;
        }
        _item.setValidEarring(_tmpValidEarring);
        final String _tmpAnimalProcedures;
        _tmpAnimalProcedures = _cursor.getString(_cursorIndexOfAnimalProcedures);
        _item.setAnimalProcedures(_tmpAnimalProcedures);
        final String _tmpIatfData;
        _tmpIatfData = _cursor.getString(_cursorIndexOfIatfData);
        _item.setIatfData(_tmpIatfData);
        final Boolean _tmpPregnantByIatf;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPregnantByIatf)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfPregnantByIatf);
        }
        if (_tmp_7 == null) {
          _tmpPregnantByIatf = null;
        } else {
          _tmpPregnantByIatf = _tmp_7 != 0;
        }
        _item.setPregnantByIatf(_tmpPregnantByIatf);
        final String _tmpMotherEarring;
        _tmpMotherEarring = _cursor.getString(_cursorIndexOfMotherEarring);
        _item.setMotherEarring(_tmpMotherEarring);
        final String _tmpFatherEarring;
        _tmpFatherEarring = _cursor.getString(_cursorIndexOfFatherEarring);
        _item.setFatherEarring(_tmpFatherEarring);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        _item.setBirthday(_tmpBirthday);
        final String _tmpOrigin;
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        _item.setOrigin(_tmpOrigin);
        final String _tmpOrder;
        _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpBirthdayLastChild;
        _tmpBirthdayLastChild = _cursor.getString(_cursorIndexOfBirthdayLastChild);
        _item.setBirthdayLastChild(_tmpBirthdayLastChild);
        final String _tmpLastChildEarring;
        _tmpLastChildEarring = _cursor.getString(_cursorIndexOfLastChildEarring);
        _item.setLastChildEarring(_tmpLastChildEarring);
        final Integer _tmpTotalAbortion;
        if (_cursor.isNull(_cursorIndexOfTotalAbortion)) {
          _tmpTotalAbortion = null;
        } else {
          _tmpTotalAbortion = _cursor.getInt(_cursorIndexOfTotalAbortion);
        }
        _item.setTotalAbortion(_tmpTotalAbortion);
        final Integer _tmpTotalWeaning;
        if (_cursor.isNull(_cursorIndexOfTotalWeaning)) {
          _tmpTotalWeaning = null;
        } else {
          _tmpTotalWeaning = _cursor.getInt(_cursorIndexOfTotalWeaning);
        }
        _item.setTotalWeaning(_tmpTotalWeaning);
        final Boolean _tmpBirthByIatf;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBirthByIatf)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfBirthByIatf);
        }
        if (_tmp_8 == null) {
          _tmpBirthByIatf = null;
        } else {
          _tmpBirthByIatf = _tmp_8 != 0;
        }
        _item.setBirthByIatf(_tmpBirthByIatf);
        final Boolean _tmpAnimalPregnant;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAnimalPregnant)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfAnimalPregnant);
        }
        if (_tmp_9 == null) {
          _tmpAnimalPregnant = null;
        } else {
          _tmpAnimalPregnant = _tmp_9 != 0;
        }
        _item.setAnimalPregnant(_tmpAnimalPregnant);
        final Boolean _tmpCastrated;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCastrated)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfCastrated);
        }
        if (_tmp_10 == null) {
          _tmpCastrated = null;
        } else {
          _tmpCastrated = _tmp_10 != 0;
        }
        _item.setCastrated(_tmpCastrated);
        final boolean _tmpManaging;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfManaging);
        _tmpManaging = _tmp_11 != 0;
        _item.setManaging(_tmpManaging);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one ActivityAnimal, not a list. It selects the rows matching both activity_id and
   * animal_id and converts only the first, returning null when there is none.
   */
  @Override
  public ActivityAnimal findAllByActivityIdAndAnimalId(final String activityId, final String animalId) {
    // Both conditions must hold. If either argument is null, nothing matches and the result is
    // null.
    final String _sql = "SELECT * FROM activities_animals WHERE activity_id = ? AND animal_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    // _argIndex moves to 2 for the second ?, so the binding follows the order of ? in the SQL:
    // activity_id first, animal_id second.
    _argIndex = 2;
    if (animalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnimalId = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_id");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
      final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
      final int _cursorIndexOfInconsistent = CursorUtil.getColumnIndexOrThrow(_cursor, "inconsistent");
      final int _cursorIndexOfInvalidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_earring");
      final int _cursorIndexOfPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnant");
      final int _cursorIndexOfPregnancyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_time");
      final int _cursorIndexOfPregnancyType = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_type");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "earring");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfEcc = CursorUtil.getColumnIndexOrThrow(_cursor, "ecc");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfBatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfAnimalTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_type_name");
      final int _cursorIndexOfCurrentWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "current_weight");
      final int _cursorIndexOfCurrentEcc = CursorUtil.getColumnIndexOrThrow(_cursor, "current_ecc");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfCanCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "can_check");
      final int _cursorIndexOfProductivity = CursorUtil.getColumnIndexOrThrow(_cursor, "productivity");
      final int _cursorIndexOfValidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_earring");
      final int _cursorIndexOfAnimalProcedures = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_procedures");
      final int _cursorIndexOfIatfData = CursorUtil.getColumnIndexOrThrow(_cursor, "iatf_data");
      final int _cursorIndexOfPregnantByIatf = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantByIatf");
      final int _cursorIndexOfMotherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "mother_earring");
      final int _cursorIndexOfFatherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "father_earring");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfBirthdayLastChild = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday_last_child");
      final int _cursorIndexOfLastChildEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "last_child_earring");
      final int _cursorIndexOfTotalAbortion = CursorUtil.getColumnIndexOrThrow(_cursor, "total_abortion");
      final int _cursorIndexOfTotalWeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "total_weaning");
      final int _cursorIndexOfBirthByIatf = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_by_iatf");
      final int _cursorIndexOfAnimalPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_pregnant");
      final int _cursorIndexOfCastrated = CursorUtil.getColumnIndexOrThrow(_cursor, "castrated");
      final int _cursorIndexOfManaging = CursorUtil.getColumnIndexOrThrow(_cursor, "managing");
      final ActivityAnimal _result;
      // moveToFirst picks one row. Because there is no ORDER BY, if more than one row matches,
      // SQLite decides which one is returned.
      if(_cursor.moveToFirst()) {
        _result = new ActivityAnimal();
        final String _tmpAnimalId;
        _tmpAnimalId = _cursor.getString(_cursorIndexOfAnimalId);
        _result.setAnimalId(_tmpAnimalId);
        final String _tmpBreedId;
        _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
        _result.setBreedId(_tmpBreedId);
        final boolean _tmpManaged;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfManaged);
        _tmpManaged = _tmp != 0;
        _result.setManaged(_tmpManaged);
        final Boolean _tmpInconsistent;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInconsistent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfInconsistent);
        }
        if (_tmp_1 == null) {
          _tmpInconsistent = null;
        } else {
          _tmpInconsistent = _tmp_1 != 0;
        }
        _result.setInconsistent(_tmpInconsistent);
        final boolean _tmpInvalidEarring;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInvalidEarring);
        _tmpInvalidEarring = _tmp_2 != 0;
        _result.setInvalidEarring(_tmpInvalidEarring);
        final boolean _tmpPregnant;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPregnant);
        _tmpPregnant = _tmp_3 != 0;
        _result.setPregnant(_tmpPregnant);
        final Integer _tmpPregnancyTime;
        if (_cursor.isNull(_cursorIndexOfPregnancyTime)) {
          _tmpPregnancyTime = null;
        } else {
          _tmpPregnancyTime = _cursor.getInt(_cursorIndexOfPregnancyTime);
        }
        _result.setPregnancyTime(_tmpPregnancyTime);
        final Integer _tmpPregnancyType;
        if (_cursor.isNull(_cursorIndexOfPregnancyType)) {
          _tmpPregnancyType = null;
        } else {
          _tmpPregnancyType = _cursor.getInt(_cursorIndexOfPregnancyType);
        }
        _result.setPregnancyType(_tmpPregnancyType);
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        _result.setEarring(_tmpEarring);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final Double _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        }
        _result.setWeight(_tmpWeight);
        final Double _tmpEcc;
        if (_cursor.isNull(_cursorIndexOfEcc)) {
          _tmpEcc = null;
        } else {
          _tmpEcc = _cursor.getDouble(_cursorIndexOfEcc);
        }
        _result.setEcc(_tmpEcc);
        final String _tmpBatchId;
        _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
        _result.setBatchId(_tmpBatchId);
        final String _tmpBatchName;
        _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName);
        _result.setBatchName(_tmpBatchName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _result.setModuleName(_tmpModuleName);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _result.setModuleId(_tmpModuleId);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final String _tmpAnimalTypeName;
        _tmpAnimalTypeName = _cursor.getString(_cursorIndexOfAnimalTypeName);
        _result.setAnimalTypeName(_tmpAnimalTypeName);
        final String _tmpCurrentWeight;
        _tmpCurrentWeight = _cursor.getString(_cursorIndexOfCurrentWeight);
        _result.setCurrentWeight(_tmpCurrentWeight);
        final String _tmpCurrentEcc;
        _tmpCurrentEcc = _cursor.getString(_cursorIndexOfCurrentEcc);
        _result.setCurrentEcc(_tmpCurrentEcc);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        _result.setAge(_tmpAge);
        final boolean _tmpCanCheck;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanCheck);
        _tmpCanCheck = _tmp_4 != 0;
        _result.setCanCheck(_tmpCanCheck);
        final Boolean _tmpProductivity;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfProductivity)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfProductivity);
        }
        if (_tmp_5 == null) {
          _tmpProductivity = null;
        } else {
          _tmpProductivity = _tmp_5 != 0;
        }
        _result.setProductivity(_tmpProductivity);
        final Boolean _tmpValidEarring;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfValidEarring)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfValidEarring);
        }
        if (_tmp_6 == null) {
          _tmpValidEarring = null;
        } else {
          _tmpValidEarring = _tmp_6 != 0;
        }
        _result.setValidEarring(_tmpValidEarring);
        final String _tmpAnimalProcedures;
        _tmpAnimalProcedures = _cursor.getString(_cursorIndexOfAnimalProcedures);
        _result.setAnimalProcedures(_tmpAnimalProcedures);
        final String _tmpIatfData;
        _tmpIatfData = _cursor.getString(_cursorIndexOfIatfData);
        _result.setIatfData(_tmpIatfData);
        final Boolean _tmpPregnantByIatf;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPregnantByIatf)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfPregnantByIatf);
        }
        if (_tmp_7 == null) {
          _tmpPregnantByIatf = null;
        } else {
          _tmpPregnantByIatf = _tmp_7 != 0;
        }
        _result.setPregnantByIatf(_tmpPregnantByIatf);
        final String _tmpMotherEarring;
        _tmpMotherEarring = _cursor.getString(_cursorIndexOfMotherEarring);
        _result.setMotherEarring(_tmpMotherEarring);
        final String _tmpFatherEarring;
        _tmpFatherEarring = _cursor.getString(_cursorIndexOfFatherEarring);
        _result.setFatherEarring(_tmpFatherEarring);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        _result.setBirthday(_tmpBirthday);
        final String _tmpOrigin;
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        _result.setOrigin(_tmpOrigin);
        final String _tmpOrder;
        _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
        _result.setOrder(_tmpOrder);
        final String _tmpBirthdayLastChild;
        _tmpBirthdayLastChild = _cursor.getString(_cursorIndexOfBirthdayLastChild);
        _result.setBirthdayLastChild(_tmpBirthdayLastChild);
        final String _tmpLastChildEarring;
        _tmpLastChildEarring = _cursor.getString(_cursorIndexOfLastChildEarring);
        _result.setLastChildEarring(_tmpLastChildEarring);
        final Integer _tmpTotalAbortion;
        if (_cursor.isNull(_cursorIndexOfTotalAbortion)) {
          _tmpTotalAbortion = null;
        } else {
          _tmpTotalAbortion = _cursor.getInt(_cursorIndexOfTotalAbortion);
        }
        _result.setTotalAbortion(_tmpTotalAbortion);
        final Integer _tmpTotalWeaning;
        if (_cursor.isNull(_cursorIndexOfTotalWeaning)) {
          _tmpTotalWeaning = null;
        } else {
          _tmpTotalWeaning = _cursor.getInt(_cursorIndexOfTotalWeaning);
        }
        _result.setTotalWeaning(_tmpTotalWeaning);
        final Boolean _tmpBirthByIatf;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBirthByIatf)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfBirthByIatf);
        }
        if (_tmp_8 == null) {
          _tmpBirthByIatf = null;
        } else {
          _tmpBirthByIatf = _tmp_8 != 0;
        }
        _result.setBirthByIatf(_tmpBirthByIatf);
        final Boolean _tmpAnimalPregnant;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAnimalPregnant)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfAnimalPregnant);
        }
        if (_tmp_9 == null) {
          _tmpAnimalPregnant = null;
        } else {
          _tmpAnimalPregnant = _tmp_9 != 0;
        }
        _result.setAnimalPregnant(_tmpAnimalPregnant);
        final Boolean _tmpCastrated;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCastrated)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfCastrated);
        }
        if (_tmp_10 == null) {
          _tmpCastrated = null;
        } else {
          _tmpCastrated = _tmp_10 != 0;
        }
        _result.setCastrated(_tmpCastrated);
        final boolean _tmpManaging;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfManaging);
        _tmpManaging = _tmp_11 != 0;
        _result.setManaging(_tmpManaging);
      } else {
        // No row for this activity and animal: the result is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the rows of one activity whose managed flag equals the argument. The SQL has no ORDER
   * BY, so the rows come in whatever order SQLite yields.
   */
  @Override
  public List<ActivityAnimal> findAllByActivityIdAndManaged(final String activityId,
      final boolean managed) {
    // The two ? are bound in order: activity_id at 1, then the flag at 2.
    final String _sql = "SELECT * FROM activities_animals WHERE activity_id = ? AND managed = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    _argIndex = 2;
    final int _tmp;
    // The boolean is turned into 1 or 0 to match how the writers store managed. For example, true
    // filters on managed = 1 and false on managed = 0.
    _tmp = managed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnimalId = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_id");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
      final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
      final int _cursorIndexOfInconsistent = CursorUtil.getColumnIndexOrThrow(_cursor, "inconsistent");
      final int _cursorIndexOfInvalidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_earring");
      final int _cursorIndexOfPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnant");
      final int _cursorIndexOfPregnancyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_time");
      final int _cursorIndexOfPregnancyType = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_type");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "earring");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfEcc = CursorUtil.getColumnIndexOrThrow(_cursor, "ecc");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfBatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfAnimalTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_type_name");
      final int _cursorIndexOfCurrentWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "current_weight");
      final int _cursorIndexOfCurrentEcc = CursorUtil.getColumnIndexOrThrow(_cursor, "current_ecc");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfCanCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "can_check");
      final int _cursorIndexOfProductivity = CursorUtil.getColumnIndexOrThrow(_cursor, "productivity");
      final int _cursorIndexOfValidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_earring");
      final int _cursorIndexOfAnimalProcedures = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_procedures");
      final int _cursorIndexOfIatfData = CursorUtil.getColumnIndexOrThrow(_cursor, "iatf_data");
      final int _cursorIndexOfPregnantByIatf = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantByIatf");
      final int _cursorIndexOfMotherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "mother_earring");
      final int _cursorIndexOfFatherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "father_earring");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfBirthdayLastChild = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday_last_child");
      final int _cursorIndexOfLastChildEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "last_child_earring");
      final int _cursorIndexOfTotalAbortion = CursorUtil.getColumnIndexOrThrow(_cursor, "total_abortion");
      final int _cursorIndexOfTotalWeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "total_weaning");
      final int _cursorIndexOfBirthByIatf = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_by_iatf");
      final int _cursorIndexOfAnimalPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_pregnant");
      final int _cursorIndexOfCastrated = CursorUtil.getColumnIndexOrThrow(_cursor, "castrated");
      final int _cursorIndexOfManaging = CursorUtil.getColumnIndexOrThrow(_cursor, "managing");
      final List<ActivityAnimal> _result = new ArrayList<ActivityAnimal>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActivityAnimal _item;
        _item = new ActivityAnimal();
        final String _tmpAnimalId;
        _tmpAnimalId = _cursor.getString(_cursorIndexOfAnimalId);
        _item.setAnimalId(_tmpAnimalId);
        final String _tmpBreedId;
        _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
        _item.setBreedId(_tmpBreedId);
        final boolean _tmpManaged;
        // _tmp already holds the bound filter flag, so the local names for the cursor conversions
        // here start at _tmp_1 and run one higher than in the other readers. Each column still has
        // its own local.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfManaged);
        _tmpManaged = _tmp_1 != 0;
        _item.setManaged(_tmpManaged);
        final Boolean _tmpInconsistent;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInconsistent)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfInconsistent);
        }
        if (_tmp_2 == null) {
          _tmpInconsistent = null;
        } else {
          _tmpInconsistent = _tmp_2 != 0;
        }
        _item.setInconsistent(_tmpInconsistent);
        final boolean _tmpInvalidEarring;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfInvalidEarring);
        _tmpInvalidEarring = _tmp_3 != 0;
        _item.setInvalidEarring(_tmpInvalidEarring);
        final boolean _tmpPregnant;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfPregnant);
        _tmpPregnant = _tmp_4 != 0;
        _item.setPregnant(_tmpPregnant);
        final Integer _tmpPregnancyTime;
        if (_cursor.isNull(_cursorIndexOfPregnancyTime)) {
          _tmpPregnancyTime = null;
        } else {
          _tmpPregnancyTime = _cursor.getInt(_cursorIndexOfPregnancyTime);
        }
        _item.setPregnancyTime(_tmpPregnancyTime);
        final Integer _tmpPregnancyType;
        if (_cursor.isNull(_cursorIndexOfPregnancyType)) {
          _tmpPregnancyType = null;
        } else {
          _tmpPregnancyType = _cursor.getInt(_cursorIndexOfPregnancyType);
        }
        _item.setPregnancyType(_tmpPregnancyType);
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        _item.setEarring(_tmpEarring);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final Double _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final Double _tmpEcc;
        if (_cursor.isNull(_cursorIndexOfEcc)) {
          _tmpEcc = null;
        } else {
          _tmpEcc = _cursor.getDouble(_cursorIndexOfEcc);
        }
        _item.setEcc(_tmpEcc);
        final String _tmpBatchId;
        _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
        _item.setBatchId(_tmpBatchId);
        final String _tmpBatchName;
        _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName);
        _item.setBatchName(_tmpBatchName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _item.setModuleName(_tmpModuleName);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _item.setModuleId(_tmpModuleId);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpAnimalTypeName;
        _tmpAnimalTypeName = _cursor.getString(_cursorIndexOfAnimalTypeName);
        _item.setAnimalTypeName(_tmpAnimalTypeName);
        final String _tmpCurrentWeight;
        _tmpCurrentWeight = _cursor.getString(_cursorIndexOfCurrentWeight);
        _item.setCurrentWeight(_tmpCurrentWeight);
        final String _tmpCurrentEcc;
        _tmpCurrentEcc = _cursor.getString(_cursorIndexOfCurrentEcc);
        _item.setCurrentEcc(_tmpCurrentEcc);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final boolean _tmpCanCheck;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCanCheck);
        _tmpCanCheck = _tmp_5 != 0;
        _item.setCanCheck(_tmpCanCheck);
        final Boolean _tmpProductivity;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductivity)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfProductivity);
        }
        if (_tmp_6 == null) {
          _tmpProductivity = null;
        } else {
          _tmpProductivity = _tmp_6 != 0;
        }
        _item.setProductivity(_tmpProductivity);
        final Boolean _tmpValidEarring;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfValidEarring)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfValidEarring);
        }
        if (_tmp_7 == null) {
          _tmpValidEarring = null;
        } else {
          _tmpValidEarring = _tmp_7 != 0;
        }
        _item.setValidEarring(_tmpValidEarring);
        final String _tmpAnimalProcedures;
        _tmpAnimalProcedures = _cursor.getString(_cursorIndexOfAnimalProcedures);
        _item.setAnimalProcedures(_tmpAnimalProcedures);
        final String _tmpIatfData;
        _tmpIatfData = _cursor.getString(_cursorIndexOfIatfData);
        _item.setIatfData(_tmpIatfData);
        final Boolean _tmpPregnantByIatf;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPregnantByIatf)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfPregnantByIatf);
        }
        if (_tmp_8 == null) {
          _tmpPregnantByIatf = null;
        } else {
          _tmpPregnantByIatf = _tmp_8 != 0;
        }
        _item.setPregnantByIatf(_tmpPregnantByIatf);
        final String _tmpMotherEarring;
        _tmpMotherEarring = _cursor.getString(_cursorIndexOfMotherEarring);
        _item.setMotherEarring(_tmpMotherEarring);
        final String _tmpFatherEarring;
        _tmpFatherEarring = _cursor.getString(_cursorIndexOfFatherEarring);
        _item.setFatherEarring(_tmpFatherEarring);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        _item.setBirthday(_tmpBirthday);
        final String _tmpOrigin;
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        _item.setOrigin(_tmpOrigin);
        final String _tmpOrder;
        _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpBirthdayLastChild;
        _tmpBirthdayLastChild = _cursor.getString(_cursorIndexOfBirthdayLastChild);
        _item.setBirthdayLastChild(_tmpBirthdayLastChild);
        final String _tmpLastChildEarring;
        _tmpLastChildEarring = _cursor.getString(_cursorIndexOfLastChildEarring);
        _item.setLastChildEarring(_tmpLastChildEarring);
        final Integer _tmpTotalAbortion;
        if (_cursor.isNull(_cursorIndexOfTotalAbortion)) {
          _tmpTotalAbortion = null;
        } else {
          _tmpTotalAbortion = _cursor.getInt(_cursorIndexOfTotalAbortion);
        }
        _item.setTotalAbortion(_tmpTotalAbortion);
        final Integer _tmpTotalWeaning;
        if (_cursor.isNull(_cursorIndexOfTotalWeaning)) {
          _tmpTotalWeaning = null;
        } else {
          _tmpTotalWeaning = _cursor.getInt(_cursorIndexOfTotalWeaning);
        }
        _item.setTotalWeaning(_tmpTotalWeaning);
        final Boolean _tmpBirthByIatf;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfBirthByIatf)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfBirthByIatf);
        }
        if (_tmp_9 == null) {
          _tmpBirthByIatf = null;
        } else {
          _tmpBirthByIatf = _tmp_9 != 0;
        }
        _item.setBirthByIatf(_tmpBirthByIatf);
        final Boolean _tmpAnimalPregnant;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAnimalPregnant)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfAnimalPregnant);
        }
        if (_tmp_10 == null) {
          _tmpAnimalPregnant = null;
        } else {
          _tmpAnimalPregnant = _tmp_10 != 0;
        }
        _item.setAnimalPregnant(_tmpAnimalPregnant);
        final Boolean _tmpCastrated;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCastrated)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfCastrated);
        }
        if (_tmp_11 == null) {
          _tmpCastrated = null;
        } else {
          _tmpCastrated = _tmp_11 != 0;
        }
        _item.setCastrated(_tmpCastrated);
        final boolean _tmpManaging;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfManaging);
        _tmpManaging = _tmp_12 != 0;
        _item.setManaging(_tmpManaging);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one row by activity_id and earring, two of the three columns the delete and update
   * adapters match on. It returns the first match, or null.
   */
  @Override
  public ActivityAnimal findByActivityIdAndEarring(final String activityId, final String earring) {
    // Both values are compared with =, so text must match exactly; under SQLite's default BINARY
    // collation this includes case, unless the column declares another collation.
    final String _sql = "SELECT * FROM activities_animals WHERE activity_id = ? AND earring = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    // The second argument is bound at position 2, after activity_id at position 1, following the
    // order of ? in the SQL.
    _argIndex = 2;
    if (earring == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, earring);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnimalId = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_id");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
      final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
      final int _cursorIndexOfInconsistent = CursorUtil.getColumnIndexOrThrow(_cursor, "inconsistent");
      final int _cursorIndexOfInvalidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_earring");
      final int _cursorIndexOfPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnant");
      final int _cursorIndexOfPregnancyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_time");
      final int _cursorIndexOfPregnancyType = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_type");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "earring");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfEcc = CursorUtil.getColumnIndexOrThrow(_cursor, "ecc");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfBatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfAnimalTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_type_name");
      final int _cursorIndexOfCurrentWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "current_weight");
      final int _cursorIndexOfCurrentEcc = CursorUtil.getColumnIndexOrThrow(_cursor, "current_ecc");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfCanCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "can_check");
      final int _cursorIndexOfProductivity = CursorUtil.getColumnIndexOrThrow(_cursor, "productivity");
      final int _cursorIndexOfValidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_earring");
      final int _cursorIndexOfAnimalProcedures = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_procedures");
      final int _cursorIndexOfIatfData = CursorUtil.getColumnIndexOrThrow(_cursor, "iatf_data");
      final int _cursorIndexOfPregnantByIatf = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantByIatf");
      final int _cursorIndexOfMotherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "mother_earring");
      final int _cursorIndexOfFatherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "father_earring");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfBirthdayLastChild = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday_last_child");
      final int _cursorIndexOfLastChildEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "last_child_earring");
      final int _cursorIndexOfTotalAbortion = CursorUtil.getColumnIndexOrThrow(_cursor, "total_abortion");
      final int _cursorIndexOfTotalWeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "total_weaning");
      final int _cursorIndexOfBirthByIatf = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_by_iatf");
      final int _cursorIndexOfAnimalPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_pregnant");
      final int _cursorIndexOfCastrated = CursorUtil.getColumnIndexOrThrow(_cursor, "castrated");
      final int _cursorIndexOfManaging = CursorUtil.getColumnIndexOrThrow(_cursor, "managing");
      final ActivityAnimal _result;
      // Only the first matching row is converted. If the same earring appears more than once in
      // the activity, the other rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new ActivityAnimal();
        final String _tmpAnimalId;
        _tmpAnimalId = _cursor.getString(_cursorIndexOfAnimalId);
        _result.setAnimalId(_tmpAnimalId);
        final String _tmpBreedId;
        _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
        _result.setBreedId(_tmpBreedId);
        final boolean _tmpManaged;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfManaged);
        _tmpManaged = _tmp != 0;
        _result.setManaged(_tmpManaged);
        final Boolean _tmpInconsistent;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInconsistent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfInconsistent);
        }
        if (_tmp_1 == null) {
          _tmpInconsistent = null;
        } else {
          _tmpInconsistent = _tmp_1 != 0;
        }
        _result.setInconsistent(_tmpInconsistent);
        final boolean _tmpInvalidEarring;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInvalidEarring);
        _tmpInvalidEarring = _tmp_2 != 0;
        _result.setInvalidEarring(_tmpInvalidEarring);
        final boolean _tmpPregnant;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPregnant);
        _tmpPregnant = _tmp_3 != 0;
        _result.setPregnant(_tmpPregnant);
        final Integer _tmpPregnancyTime;
        if (_cursor.isNull(_cursorIndexOfPregnancyTime)) {
          _tmpPregnancyTime = null;
        } else {
          _tmpPregnancyTime = _cursor.getInt(_cursorIndexOfPregnancyTime);
        }
        _result.setPregnancyTime(_tmpPregnancyTime);
        final Integer _tmpPregnancyType;
        if (_cursor.isNull(_cursorIndexOfPregnancyType)) {
          _tmpPregnancyType = null;
        } else {
          _tmpPregnancyType = _cursor.getInt(_cursorIndexOfPregnancyType);
        }
        _result.setPregnancyType(_tmpPregnancyType);
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        _result.setEarring(_tmpEarring);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final Double _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        }
        _result.setWeight(_tmpWeight);
        final Double _tmpEcc;
        if (_cursor.isNull(_cursorIndexOfEcc)) {
          _tmpEcc = null;
        } else {
          _tmpEcc = _cursor.getDouble(_cursorIndexOfEcc);
        }
        _result.setEcc(_tmpEcc);
        final String _tmpBatchId;
        _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
        _result.setBatchId(_tmpBatchId);
        final String _tmpBatchName;
        _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName);
        _result.setBatchName(_tmpBatchName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _result.setModuleName(_tmpModuleName);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _result.setModuleId(_tmpModuleId);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final String _tmpAnimalTypeName;
        _tmpAnimalTypeName = _cursor.getString(_cursorIndexOfAnimalTypeName);
        _result.setAnimalTypeName(_tmpAnimalTypeName);
        final String _tmpCurrentWeight;
        _tmpCurrentWeight = _cursor.getString(_cursorIndexOfCurrentWeight);
        _result.setCurrentWeight(_tmpCurrentWeight);
        final String _tmpCurrentEcc;
        _tmpCurrentEcc = _cursor.getString(_cursorIndexOfCurrentEcc);
        _result.setCurrentEcc(_tmpCurrentEcc);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        _result.setAge(_tmpAge);
        final boolean _tmpCanCheck;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanCheck);
        _tmpCanCheck = _tmp_4 != 0;
        _result.setCanCheck(_tmpCanCheck);
        final Boolean _tmpProductivity;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfProductivity)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfProductivity);
        }
        if (_tmp_5 == null) {
          _tmpProductivity = null;
        } else {
          _tmpProductivity = _tmp_5 != 0;
        }
        _result.setProductivity(_tmpProductivity);
        final Boolean _tmpValidEarring;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfValidEarring)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfValidEarring);
        }
        if (_tmp_6 == null) {
          _tmpValidEarring = null;
        } else {
          _tmpValidEarring = _tmp_6 != 0;
        }
        _result.setValidEarring(_tmpValidEarring);
        final String _tmpAnimalProcedures;
        _tmpAnimalProcedures = _cursor.getString(_cursorIndexOfAnimalProcedures);
        _result.setAnimalProcedures(_tmpAnimalProcedures);
        final String _tmpIatfData;
        _tmpIatfData = _cursor.getString(_cursorIndexOfIatfData);
        _result.setIatfData(_tmpIatfData);
        final Boolean _tmpPregnantByIatf;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPregnantByIatf)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfPregnantByIatf);
        }
        if (_tmp_7 == null) {
          _tmpPregnantByIatf = null;
        } else {
          _tmpPregnantByIatf = _tmp_7 != 0;
        }
        _result.setPregnantByIatf(_tmpPregnantByIatf);
        final String _tmpMotherEarring;
        _tmpMotherEarring = _cursor.getString(_cursorIndexOfMotherEarring);
        _result.setMotherEarring(_tmpMotherEarring);
        final String _tmpFatherEarring;
        _tmpFatherEarring = _cursor.getString(_cursorIndexOfFatherEarring);
        _result.setFatherEarring(_tmpFatherEarring);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        _result.setBirthday(_tmpBirthday);
        final String _tmpOrigin;
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        _result.setOrigin(_tmpOrigin);
        final String _tmpOrder;
        _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
        _result.setOrder(_tmpOrder);
        final String _tmpBirthdayLastChild;
        _tmpBirthdayLastChild = _cursor.getString(_cursorIndexOfBirthdayLastChild);
        _result.setBirthdayLastChild(_tmpBirthdayLastChild);
        final String _tmpLastChildEarring;
        _tmpLastChildEarring = _cursor.getString(_cursorIndexOfLastChildEarring);
        _result.setLastChildEarring(_tmpLastChildEarring);
        final Integer _tmpTotalAbortion;
        if (_cursor.isNull(_cursorIndexOfTotalAbortion)) {
          _tmpTotalAbortion = null;
        } else {
          _tmpTotalAbortion = _cursor.getInt(_cursorIndexOfTotalAbortion);
        }
        _result.setTotalAbortion(_tmpTotalAbortion);
        final Integer _tmpTotalWeaning;
        if (_cursor.isNull(_cursorIndexOfTotalWeaning)) {
          _tmpTotalWeaning = null;
        } else {
          _tmpTotalWeaning = _cursor.getInt(_cursorIndexOfTotalWeaning);
        }
        _result.setTotalWeaning(_tmpTotalWeaning);
        final Boolean _tmpBirthByIatf;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBirthByIatf)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfBirthByIatf);
        }
        if (_tmp_8 == null) {
          _tmpBirthByIatf = null;
        } else {
          _tmpBirthByIatf = _tmp_8 != 0;
        }
        _result.setBirthByIatf(_tmpBirthByIatf);
        final Boolean _tmpAnimalPregnant;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAnimalPregnant)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfAnimalPregnant);
        }
        if (_tmp_9 == null) {
          _tmpAnimalPregnant = null;
        } else {
          _tmpAnimalPregnant = _tmp_9 != 0;
        }
        _result.setAnimalPregnant(_tmpAnimalPregnant);
        final Boolean _tmpCastrated;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCastrated)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfCastrated);
        }
        if (_tmp_10 == null) {
          _tmpCastrated = null;
        } else {
          _tmpCastrated = _tmp_10 != 0;
        }
        _result.setCastrated(_tmpCastrated);
        final boolean _tmpManaging;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfManaging);
        _tmpManaging = _tmp_11 != 0;
        _result.setManaging(_tmpManaging);
      } else {
        // No row for this activity and earring: the result is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Takes an activity id and returns the first row of that activity, or null when it has none. It
   * uses the same filter as findAllByActivityId, but without ORDER BY, and keeps only one row.
   */
  @Override
  public ActivityAnimal findByManagementId(final String activityId) {
    // There is no ORDER BY and no LIMIT, so SQLite may return many rows, of which only the first
    // is converted. The query does not fix which row comes first.
    final String _sql = "SELECT * FROM activities_animals WHERE activity_id = ?";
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
      final int _cursorIndexOfAnimalId = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_id");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
      final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
      final int _cursorIndexOfInconsistent = CursorUtil.getColumnIndexOrThrow(_cursor, "inconsistent");
      final int _cursorIndexOfInvalidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_earring");
      final int _cursorIndexOfPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnant");
      final int _cursorIndexOfPregnancyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_time");
      final int _cursorIndexOfPregnancyType = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_type");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "earring");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfEcc = CursorUtil.getColumnIndexOrThrow(_cursor, "ecc");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfBatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfAnimalTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_type_name");
      final int _cursorIndexOfCurrentWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "current_weight");
      final int _cursorIndexOfCurrentEcc = CursorUtil.getColumnIndexOrThrow(_cursor, "current_ecc");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfCanCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "can_check");
      final int _cursorIndexOfProductivity = CursorUtil.getColumnIndexOrThrow(_cursor, "productivity");
      final int _cursorIndexOfValidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_earring");
      final int _cursorIndexOfAnimalProcedures = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_procedures");
      final int _cursorIndexOfIatfData = CursorUtil.getColumnIndexOrThrow(_cursor, "iatf_data");
      final int _cursorIndexOfPregnantByIatf = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantByIatf");
      final int _cursorIndexOfMotherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "mother_earring");
      final int _cursorIndexOfFatherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "father_earring");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfBirthdayLastChild = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday_last_child");
      final int _cursorIndexOfLastChildEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "last_child_earring");
      final int _cursorIndexOfTotalAbortion = CursorUtil.getColumnIndexOrThrow(_cursor, "total_abortion");
      final int _cursorIndexOfTotalWeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "total_weaning");
      final int _cursorIndexOfBirthByIatf = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_by_iatf");
      final int _cursorIndexOfAnimalPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_pregnant");
      final int _cursorIndexOfCastrated = CursorUtil.getColumnIndexOrThrow(_cursor, "castrated");
      final int _cursorIndexOfManaging = CursorUtil.getColumnIndexOrThrow(_cursor, "managing");
      final ActivityAnimal _result;
      if(_cursor.moveToFirst()) {
        _result = new ActivityAnimal();
        final String _tmpAnimalId;
        _tmpAnimalId = _cursor.getString(_cursorIndexOfAnimalId);
        _result.setAnimalId(_tmpAnimalId);
        final String _tmpBreedId;
        _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
        _result.setBreedId(_tmpBreedId);
        final boolean _tmpManaged;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfManaged);
        _tmpManaged = _tmp != 0;
        _result.setManaged(_tmpManaged);
        final Boolean _tmpInconsistent;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInconsistent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfInconsistent);
        }
        if (_tmp_1 == null) {
          _tmpInconsistent = null;
        } else {
          _tmpInconsistent = _tmp_1 != 0;
        }
        _result.setInconsistent(_tmpInconsistent);
        final boolean _tmpInvalidEarring;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInvalidEarring);
        _tmpInvalidEarring = _tmp_2 != 0;
        _result.setInvalidEarring(_tmpInvalidEarring);
        final boolean _tmpPregnant;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPregnant);
        _tmpPregnant = _tmp_3 != 0;
        _result.setPregnant(_tmpPregnant);
        final Integer _tmpPregnancyTime;
        if (_cursor.isNull(_cursorIndexOfPregnancyTime)) {
          _tmpPregnancyTime = null;
        } else {
          _tmpPregnancyTime = _cursor.getInt(_cursorIndexOfPregnancyTime);
        }
        _result.setPregnancyTime(_tmpPregnancyTime);
        final Integer _tmpPregnancyType;
        if (_cursor.isNull(_cursorIndexOfPregnancyType)) {
          _tmpPregnancyType = null;
        } else {
          _tmpPregnancyType = _cursor.getInt(_cursorIndexOfPregnancyType);
        }
        _result.setPregnancyType(_tmpPregnancyType);
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        _result.setEarring(_tmpEarring);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final Double _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        }
        _result.setWeight(_tmpWeight);
        final Double _tmpEcc;
        if (_cursor.isNull(_cursorIndexOfEcc)) {
          _tmpEcc = null;
        } else {
          _tmpEcc = _cursor.getDouble(_cursorIndexOfEcc);
        }
        _result.setEcc(_tmpEcc);
        final String _tmpBatchId;
        _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
        _result.setBatchId(_tmpBatchId);
        final String _tmpBatchName;
        _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName);
        _result.setBatchName(_tmpBatchName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _result.setModuleName(_tmpModuleName);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _result.setModuleId(_tmpModuleId);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final String _tmpAnimalTypeName;
        _tmpAnimalTypeName = _cursor.getString(_cursorIndexOfAnimalTypeName);
        _result.setAnimalTypeName(_tmpAnimalTypeName);
        final String _tmpCurrentWeight;
        _tmpCurrentWeight = _cursor.getString(_cursorIndexOfCurrentWeight);
        _result.setCurrentWeight(_tmpCurrentWeight);
        final String _tmpCurrentEcc;
        _tmpCurrentEcc = _cursor.getString(_cursorIndexOfCurrentEcc);
        _result.setCurrentEcc(_tmpCurrentEcc);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        _result.setAge(_tmpAge);
        final boolean _tmpCanCheck;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanCheck);
        _tmpCanCheck = _tmp_4 != 0;
        _result.setCanCheck(_tmpCanCheck);
        final Boolean _tmpProductivity;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfProductivity)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfProductivity);
        }
        if (_tmp_5 == null) {
          _tmpProductivity = null;
        } else {
          _tmpProductivity = _tmp_5 != 0;
        }
        _result.setProductivity(_tmpProductivity);
        final Boolean _tmpValidEarring;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfValidEarring)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfValidEarring);
        }
        if (_tmp_6 == null) {
          _tmpValidEarring = null;
        } else {
          _tmpValidEarring = _tmp_6 != 0;
        }
        _result.setValidEarring(_tmpValidEarring);
        final String _tmpAnimalProcedures;
        _tmpAnimalProcedures = _cursor.getString(_cursorIndexOfAnimalProcedures);
        _result.setAnimalProcedures(_tmpAnimalProcedures);
        final String _tmpIatfData;
        _tmpIatfData = _cursor.getString(_cursorIndexOfIatfData);
        _result.setIatfData(_tmpIatfData);
        final Boolean _tmpPregnantByIatf;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPregnantByIatf)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfPregnantByIatf);
        }
        if (_tmp_7 == null) {
          _tmpPregnantByIatf = null;
        } else {
          _tmpPregnantByIatf = _tmp_7 != 0;
        }
        _result.setPregnantByIatf(_tmpPregnantByIatf);
        final String _tmpMotherEarring;
        _tmpMotherEarring = _cursor.getString(_cursorIndexOfMotherEarring);
        _result.setMotherEarring(_tmpMotherEarring);
        final String _tmpFatherEarring;
        _tmpFatherEarring = _cursor.getString(_cursorIndexOfFatherEarring);
        _result.setFatherEarring(_tmpFatherEarring);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        _result.setBirthday(_tmpBirthday);
        final String _tmpOrigin;
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        _result.setOrigin(_tmpOrigin);
        final String _tmpOrder;
        _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
        _result.setOrder(_tmpOrder);
        final String _tmpBirthdayLastChild;
        _tmpBirthdayLastChild = _cursor.getString(_cursorIndexOfBirthdayLastChild);
        _result.setBirthdayLastChild(_tmpBirthdayLastChild);
        final String _tmpLastChildEarring;
        _tmpLastChildEarring = _cursor.getString(_cursorIndexOfLastChildEarring);
        _result.setLastChildEarring(_tmpLastChildEarring);
        final Integer _tmpTotalAbortion;
        if (_cursor.isNull(_cursorIndexOfTotalAbortion)) {
          _tmpTotalAbortion = null;
        } else {
          _tmpTotalAbortion = _cursor.getInt(_cursorIndexOfTotalAbortion);
        }
        _result.setTotalAbortion(_tmpTotalAbortion);
        final Integer _tmpTotalWeaning;
        if (_cursor.isNull(_cursorIndexOfTotalWeaning)) {
          _tmpTotalWeaning = null;
        } else {
          _tmpTotalWeaning = _cursor.getInt(_cursorIndexOfTotalWeaning);
        }
        _result.setTotalWeaning(_tmpTotalWeaning);
        final Boolean _tmpBirthByIatf;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBirthByIatf)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfBirthByIatf);
        }
        if (_tmp_8 == null) {
          _tmpBirthByIatf = null;
        } else {
          _tmpBirthByIatf = _tmp_8 != 0;
        }
        _result.setBirthByIatf(_tmpBirthByIatf);
        final Boolean _tmpAnimalPregnant;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAnimalPregnant)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfAnimalPregnant);
        }
        if (_tmp_9 == null) {
          _tmpAnimalPregnant = null;
        } else {
          _tmpAnimalPregnant = _tmp_9 != 0;
        }
        _result.setAnimalPregnant(_tmpAnimalPregnant);
        final Boolean _tmpCastrated;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCastrated)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfCastrated);
        }
        if (_tmp_10 == null) {
          _tmpCastrated = null;
        } else {
          _tmpCastrated = _tmp_10 != 0;
        }
        _result.setCastrated(_tmpCastrated);
        final boolean _tmpManaging;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfManaging);
        _tmpManaging = _tmp_11 != 0;
        _result.setManaging(_tmpManaging);
      } else {
        // Null when the activity has no rows or the id is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every row with the given batch_id across all activities, since activity_id is not part
   * of the filter. The order is not fixed because there is no ORDER BY.
   */
  @Override
  public List<ActivityAnimal> findAllByBatchId(final String batchId) {
    final String _sql = "SELECT * FROM activities_animals WHERE batch_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null batchId binds NULL, which matches nothing. The list is then empty even if rows with a
    // NULL batch_id exist.
    if (batchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batchId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnimalId = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_id");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
      final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
      final int _cursorIndexOfInconsistent = CursorUtil.getColumnIndexOrThrow(_cursor, "inconsistent");
      final int _cursorIndexOfInvalidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_earring");
      final int _cursorIndexOfPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnant");
      final int _cursorIndexOfPregnancyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_time");
      final int _cursorIndexOfPregnancyType = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_type");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "earring");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfEcc = CursorUtil.getColumnIndexOrThrow(_cursor, "ecc");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfBatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfAnimalTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_type_name");
      final int _cursorIndexOfCurrentWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "current_weight");
      final int _cursorIndexOfCurrentEcc = CursorUtil.getColumnIndexOrThrow(_cursor, "current_ecc");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfCanCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "can_check");
      final int _cursorIndexOfProductivity = CursorUtil.getColumnIndexOrThrow(_cursor, "productivity");
      final int _cursorIndexOfValidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_earring");
      final int _cursorIndexOfAnimalProcedures = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_procedures");
      final int _cursorIndexOfIatfData = CursorUtil.getColumnIndexOrThrow(_cursor, "iatf_data");
      final int _cursorIndexOfPregnantByIatf = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantByIatf");
      final int _cursorIndexOfMotherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "mother_earring");
      final int _cursorIndexOfFatherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "father_earring");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfBirthdayLastChild = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday_last_child");
      final int _cursorIndexOfLastChildEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "last_child_earring");
      final int _cursorIndexOfTotalAbortion = CursorUtil.getColumnIndexOrThrow(_cursor, "total_abortion");
      final int _cursorIndexOfTotalWeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "total_weaning");
      final int _cursorIndexOfBirthByIatf = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_by_iatf");
      final int _cursorIndexOfAnimalPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_pregnant");
      final int _cursorIndexOfCastrated = CursorUtil.getColumnIndexOrThrow(_cursor, "castrated");
      final int _cursorIndexOfManaging = CursorUtil.getColumnIndexOrThrow(_cursor, "managing");
      // Rows are converted one by one and added to the list in cursor order.
      final List<ActivityAnimal> _result = new ArrayList<ActivityAnimal>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActivityAnimal _item;
        _item = new ActivityAnimal();
        final String _tmpAnimalId;
        _tmpAnimalId = _cursor.getString(_cursorIndexOfAnimalId);
        _item.setAnimalId(_tmpAnimalId);
        final String _tmpBreedId;
        _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
        _item.setBreedId(_tmpBreedId);
        final boolean _tmpManaged;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfManaged);
        _tmpManaged = _tmp != 0;
        _item.setManaged(_tmpManaged);
        final Boolean _tmpInconsistent;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInconsistent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfInconsistent);
        }
        if (_tmp_1 == null) {
          _tmpInconsistent = null;
        } else {
          _tmpInconsistent = _tmp_1 != 0;
        }
        _item.setInconsistent(_tmpInconsistent);
        final boolean _tmpInvalidEarring;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInvalidEarring);
        _tmpInvalidEarring = _tmp_2 != 0;
        _item.setInvalidEarring(_tmpInvalidEarring);
        final boolean _tmpPregnant;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPregnant);
        _tmpPregnant = _tmp_3 != 0;
        _item.setPregnant(_tmpPregnant);
        final Integer _tmpPregnancyTime;
        if (_cursor.isNull(_cursorIndexOfPregnancyTime)) {
          _tmpPregnancyTime = null;
        } else {
          _tmpPregnancyTime = _cursor.getInt(_cursorIndexOfPregnancyTime);
        }
        _item.setPregnancyTime(_tmpPregnancyTime);
        final Integer _tmpPregnancyType;
        if (_cursor.isNull(_cursorIndexOfPregnancyType)) {
          _tmpPregnancyType = null;
        } else {
          _tmpPregnancyType = _cursor.getInt(_cursorIndexOfPregnancyType);
        }
        _item.setPregnancyType(_tmpPregnancyType);
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        _item.setEarring(_tmpEarring);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final Double _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final Double _tmpEcc;
        if (_cursor.isNull(_cursorIndexOfEcc)) {
          _tmpEcc = null;
        } else {
          _tmpEcc = _cursor.getDouble(_cursorIndexOfEcc);
        }
        _item.setEcc(_tmpEcc);
        final String _tmpBatchId;
        _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
        _item.setBatchId(_tmpBatchId);
        final String _tmpBatchName;
        _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName);
        _item.setBatchName(_tmpBatchName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _item.setModuleName(_tmpModuleName);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _item.setModuleId(_tmpModuleId);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpAnimalTypeName;
        _tmpAnimalTypeName = _cursor.getString(_cursorIndexOfAnimalTypeName);
        _item.setAnimalTypeName(_tmpAnimalTypeName);
        final String _tmpCurrentWeight;
        _tmpCurrentWeight = _cursor.getString(_cursorIndexOfCurrentWeight);
        _item.setCurrentWeight(_tmpCurrentWeight);
        final String _tmpCurrentEcc;
        _tmpCurrentEcc = _cursor.getString(_cursorIndexOfCurrentEcc);
        _item.setCurrentEcc(_tmpCurrentEcc);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final boolean _tmpCanCheck;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanCheck);
        _tmpCanCheck = _tmp_4 != 0;
        _item.setCanCheck(_tmpCanCheck);
        final Boolean _tmpProductivity;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfProductivity)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfProductivity);
        }
        if (_tmp_5 == null) {
          _tmpProductivity = null;
        } else {
          _tmpProductivity = _tmp_5 != 0;
        }
        _item.setProductivity(_tmpProductivity);
        final Boolean _tmpValidEarring;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfValidEarring)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfValidEarring);
        }
        if (_tmp_6 == null) {
          _tmpValidEarring = null;
        } else {
          _tmpValidEarring = _tmp_6 != 0;
        }
        _item.setValidEarring(_tmpValidEarring);
        final String _tmpAnimalProcedures;
        _tmpAnimalProcedures = _cursor.getString(_cursorIndexOfAnimalProcedures);
        _item.setAnimalProcedures(_tmpAnimalProcedures);
        final String _tmpIatfData;
        _tmpIatfData = _cursor.getString(_cursorIndexOfIatfData);
        _item.setIatfData(_tmpIatfData);
        final Boolean _tmpPregnantByIatf;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPregnantByIatf)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfPregnantByIatf);
        }
        if (_tmp_7 == null) {
          _tmpPregnantByIatf = null;
        } else {
          _tmpPregnantByIatf = _tmp_7 != 0;
        }
        _item.setPregnantByIatf(_tmpPregnantByIatf);
        final String _tmpMotherEarring;
        _tmpMotherEarring = _cursor.getString(_cursorIndexOfMotherEarring);
        _item.setMotherEarring(_tmpMotherEarring);
        final String _tmpFatherEarring;
        _tmpFatherEarring = _cursor.getString(_cursorIndexOfFatherEarring);
        _item.setFatherEarring(_tmpFatherEarring);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        _item.setBirthday(_tmpBirthday);
        final String _tmpOrigin;
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        _item.setOrigin(_tmpOrigin);
        final String _tmpOrder;
        _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpBirthdayLastChild;
        _tmpBirthdayLastChild = _cursor.getString(_cursorIndexOfBirthdayLastChild);
        _item.setBirthdayLastChild(_tmpBirthdayLastChild);
        final String _tmpLastChildEarring;
        _tmpLastChildEarring = _cursor.getString(_cursorIndexOfLastChildEarring);
        _item.setLastChildEarring(_tmpLastChildEarring);
        final Integer _tmpTotalAbortion;
        if (_cursor.isNull(_cursorIndexOfTotalAbortion)) {
          _tmpTotalAbortion = null;
        } else {
          _tmpTotalAbortion = _cursor.getInt(_cursorIndexOfTotalAbortion);
        }
        _item.setTotalAbortion(_tmpTotalAbortion);
        final Integer _tmpTotalWeaning;
        if (_cursor.isNull(_cursorIndexOfTotalWeaning)) {
          _tmpTotalWeaning = null;
        } else {
          _tmpTotalWeaning = _cursor.getInt(_cursorIndexOfTotalWeaning);
        }
        _item.setTotalWeaning(_tmpTotalWeaning);
        final Boolean _tmpBirthByIatf;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBirthByIatf)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfBirthByIatf);
        }
        if (_tmp_8 == null) {
          _tmpBirthByIatf = null;
        } else {
          _tmpBirthByIatf = _tmp_8 != 0;
        }
        _item.setBirthByIatf(_tmpBirthByIatf);
        final Boolean _tmpAnimalPregnant;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAnimalPregnant)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfAnimalPregnant);
        }
        if (_tmp_9 == null) {
          _tmpAnimalPregnant = null;
        } else {
          _tmpAnimalPregnant = _tmp_9 != 0;
        }
        _item.setAnimalPregnant(_tmpAnimalPregnant);
        final Boolean _tmpCastrated;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCastrated)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfCastrated);
        }
        if (_tmp_10 == null) {
          _tmpCastrated = null;
        } else {
          _tmpCastrated = _tmp_10 != 0;
        }
        _item.setCastrated(_tmpCastrated);
        final boolean _tmpManaging;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfManaging);
        _tmpManaging = _tmp_11 != 0;
        _item.setManaging(_tmpManaging);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows findAllByBatchId to a single activity and sorts the result by earring.
   */
  @Override
  public List<ActivityAnimal> findAllByBatchIdAndActivityId(final String batchId,
      final String activityId) {
    // batch_id is the first ? and activity_id the second, which is why batchId is bound at
    // position 1 and activityId at position 2 below.
    final String _sql = "SELECT * FROM activities_animals WHERE batch_id = ? AND activity_id = ? ORDER BY earring";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (batchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batchId);
    }
    // Moves to the second placeholder. Swapping the two bind calls would search each column with
    // the other column's value.
    _argIndex = 2;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnimalId = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_id");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
      final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
      final int _cursorIndexOfInconsistent = CursorUtil.getColumnIndexOrThrow(_cursor, "inconsistent");
      final int _cursorIndexOfInvalidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_earring");
      final int _cursorIndexOfPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnant");
      final int _cursorIndexOfPregnancyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_time");
      final int _cursorIndexOfPregnancyType = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_type");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "earring");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfEcc = CursorUtil.getColumnIndexOrThrow(_cursor, "ecc");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfBatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfAnimalTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_type_name");
      final int _cursorIndexOfCurrentWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "current_weight");
      final int _cursorIndexOfCurrentEcc = CursorUtil.getColumnIndexOrThrow(_cursor, "current_ecc");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfCanCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "can_check");
      final int _cursorIndexOfProductivity = CursorUtil.getColumnIndexOrThrow(_cursor, "productivity");
      final int _cursorIndexOfValidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_earring");
      final int _cursorIndexOfAnimalProcedures = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_procedures");
      final int _cursorIndexOfIatfData = CursorUtil.getColumnIndexOrThrow(_cursor, "iatf_data");
      final int _cursorIndexOfPregnantByIatf = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantByIatf");
      final int _cursorIndexOfMotherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "mother_earring");
      final int _cursorIndexOfFatherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "father_earring");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfBirthdayLastChild = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday_last_child");
      final int _cursorIndexOfLastChildEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "last_child_earring");
      final int _cursorIndexOfTotalAbortion = CursorUtil.getColumnIndexOrThrow(_cursor, "total_abortion");
      final int _cursorIndexOfTotalWeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "total_weaning");
      final int _cursorIndexOfBirthByIatf = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_by_iatf");
      final int _cursorIndexOfAnimalPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_pregnant");
      final int _cursorIndexOfCastrated = CursorUtil.getColumnIndexOrThrow(_cursor, "castrated");
      final int _cursorIndexOfManaging = CursorUtil.getColumnIndexOrThrow(_cursor, "managing");
      final List<ActivityAnimal> _result = new ArrayList<ActivityAnimal>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActivityAnimal _item;
        _item = new ActivityAnimal();
        final String _tmpAnimalId;
        _tmpAnimalId = _cursor.getString(_cursorIndexOfAnimalId);
        _item.setAnimalId(_tmpAnimalId);
        final String _tmpBreedId;
        _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
        _item.setBreedId(_tmpBreedId);
        final boolean _tmpManaged;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfManaged);
        _tmpManaged = _tmp != 0;
        _item.setManaged(_tmpManaged);
        final Boolean _tmpInconsistent;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInconsistent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfInconsistent);
        }
        if (_tmp_1 == null) {
          _tmpInconsistent = null;
        } else {
          _tmpInconsistent = _tmp_1 != 0;
        }
        _item.setInconsistent(_tmpInconsistent);
        final boolean _tmpInvalidEarring;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInvalidEarring);
        _tmpInvalidEarring = _tmp_2 != 0;
        _item.setInvalidEarring(_tmpInvalidEarring);
        final boolean _tmpPregnant;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPregnant);
        _tmpPregnant = _tmp_3 != 0;
        _item.setPregnant(_tmpPregnant);
        final Integer _tmpPregnancyTime;
        if (_cursor.isNull(_cursorIndexOfPregnancyTime)) {
          _tmpPregnancyTime = null;
        } else {
          _tmpPregnancyTime = _cursor.getInt(_cursorIndexOfPregnancyTime);
        }
        _item.setPregnancyTime(_tmpPregnancyTime);
        final Integer _tmpPregnancyType;
        if (_cursor.isNull(_cursorIndexOfPregnancyType)) {
          _tmpPregnancyType = null;
        } else {
          _tmpPregnancyType = _cursor.getInt(_cursorIndexOfPregnancyType);
        }
        _item.setPregnancyType(_tmpPregnancyType);
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        _item.setEarring(_tmpEarring);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final Double _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final Double _tmpEcc;
        if (_cursor.isNull(_cursorIndexOfEcc)) {
          _tmpEcc = null;
        } else {
          _tmpEcc = _cursor.getDouble(_cursorIndexOfEcc);
        }
        _item.setEcc(_tmpEcc);
        final String _tmpBatchId;
        _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
        _item.setBatchId(_tmpBatchId);
        final String _tmpBatchName;
        _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName);
        _item.setBatchName(_tmpBatchName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _item.setModuleName(_tmpModuleName);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _item.setModuleId(_tmpModuleId);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpAnimalTypeName;
        _tmpAnimalTypeName = _cursor.getString(_cursorIndexOfAnimalTypeName);
        _item.setAnimalTypeName(_tmpAnimalTypeName);
        final String _tmpCurrentWeight;
        _tmpCurrentWeight = _cursor.getString(_cursorIndexOfCurrentWeight);
        _item.setCurrentWeight(_tmpCurrentWeight);
        final String _tmpCurrentEcc;
        _tmpCurrentEcc = _cursor.getString(_cursorIndexOfCurrentEcc);
        _item.setCurrentEcc(_tmpCurrentEcc);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final boolean _tmpCanCheck;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanCheck);
        _tmpCanCheck = _tmp_4 != 0;
        _item.setCanCheck(_tmpCanCheck);
        final Boolean _tmpProductivity;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfProductivity)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfProductivity);
        }
        if (_tmp_5 == null) {
          _tmpProductivity = null;
        } else {
          _tmpProductivity = _tmp_5 != 0;
        }
        _item.setProductivity(_tmpProductivity);
        final Boolean _tmpValidEarring;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfValidEarring)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfValidEarring);
        }
        if (_tmp_6 == null) {
          _tmpValidEarring = null;
        } else {
          _tmpValidEarring = _tmp_6 != 0;
        }
        _item.setValidEarring(_tmpValidEarring);
        final String _tmpAnimalProcedures;
        _tmpAnimalProcedures = _cursor.getString(_cursorIndexOfAnimalProcedures);
        _item.setAnimalProcedures(_tmpAnimalProcedures);
        final String _tmpIatfData;
        _tmpIatfData = _cursor.getString(_cursorIndexOfIatfData);
        _item.setIatfData(_tmpIatfData);
        final Boolean _tmpPregnantByIatf;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPregnantByIatf)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfPregnantByIatf);
        }
        if (_tmp_7 == null) {
          _tmpPregnantByIatf = null;
        } else {
          _tmpPregnantByIatf = _tmp_7 != 0;
        }
        _item.setPregnantByIatf(_tmpPregnantByIatf);
        final String _tmpMotherEarring;
        _tmpMotherEarring = _cursor.getString(_cursorIndexOfMotherEarring);
        _item.setMotherEarring(_tmpMotherEarring);
        final String _tmpFatherEarring;
        _tmpFatherEarring = _cursor.getString(_cursorIndexOfFatherEarring);
        _item.setFatherEarring(_tmpFatherEarring);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        _item.setBirthday(_tmpBirthday);
        final String _tmpOrigin;
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        _item.setOrigin(_tmpOrigin);
        final String _tmpOrder;
        _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpBirthdayLastChild;
        _tmpBirthdayLastChild = _cursor.getString(_cursorIndexOfBirthdayLastChild);
        _item.setBirthdayLastChild(_tmpBirthdayLastChild);
        final String _tmpLastChildEarring;
        _tmpLastChildEarring = _cursor.getString(_cursorIndexOfLastChildEarring);
        _item.setLastChildEarring(_tmpLastChildEarring);
        final Integer _tmpTotalAbortion;
        if (_cursor.isNull(_cursorIndexOfTotalAbortion)) {
          _tmpTotalAbortion = null;
        } else {
          _tmpTotalAbortion = _cursor.getInt(_cursorIndexOfTotalAbortion);
        }
        _item.setTotalAbortion(_tmpTotalAbortion);
        final Integer _tmpTotalWeaning;
        if (_cursor.isNull(_cursorIndexOfTotalWeaning)) {
          _tmpTotalWeaning = null;
        } else {
          _tmpTotalWeaning = _cursor.getInt(_cursorIndexOfTotalWeaning);
        }
        _item.setTotalWeaning(_tmpTotalWeaning);
        final Boolean _tmpBirthByIatf;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBirthByIatf)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfBirthByIatf);
        }
        if (_tmp_8 == null) {
          _tmpBirthByIatf = null;
        } else {
          _tmpBirthByIatf = _tmp_8 != 0;
        }
        _item.setBirthByIatf(_tmpBirthByIatf);
        final Boolean _tmpAnimalPregnant;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAnimalPregnant)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfAnimalPregnant);
        }
        if (_tmp_9 == null) {
          _tmpAnimalPregnant = null;
        } else {
          _tmpAnimalPregnant = _tmp_9 != 0;
        }
        _item.setAnimalPregnant(_tmpAnimalPregnant);
        final Boolean _tmpCastrated;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCastrated)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfCastrated);
        }
        if (_tmp_10 == null) {
          _tmpCastrated = null;
        } else {
          _tmpCastrated = _tmp_10 != 0;
        }
        _item.setCastrated(_tmpCastrated);
        final boolean _tmpManaging;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfManaging);
        _tmpManaging = _tmp_11 != 0;
        _item.setManaging(_tmpManaging);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the same rows as findAllByBatchIdAndActivityId, ordered with unmanaged rows before
   * managed ones and by earring within each group.
   */
  @Override
  public List<ActivityAnimal> findAllByBatchIdAndActivityIdOrderByManaged(final String batchId,
      final String activityId) {
    // For example, rows of one batch and activity with (managed 1, earring 'D'), (0,'F') and
    // (0,'E') come back in the order E, F, D.
    final String _sql = "SELECT * FROM activities_animals WHERE batch_id = ? AND activity_id = ? ORDER BY managed ASC, earring";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (batchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batchId);
    }
    _argIndex = 2;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnimalId = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_id");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
      final int _cursorIndexOfManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "managed");
      final int _cursorIndexOfInconsistent = CursorUtil.getColumnIndexOrThrow(_cursor, "inconsistent");
      final int _cursorIndexOfInvalidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_earring");
      final int _cursorIndexOfPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnant");
      final int _cursorIndexOfPregnancyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_time");
      final int _cursorIndexOfPregnancyType = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_type");
      final int _cursorIndexOfEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "earring");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfEcc = CursorUtil.getColumnIndexOrThrow(_cursor, "ecc");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfBatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_name");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfAnimalTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_type_name");
      final int _cursorIndexOfCurrentWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "current_weight");
      final int _cursorIndexOfCurrentEcc = CursorUtil.getColumnIndexOrThrow(_cursor, "current_ecc");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfCanCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "can_check");
      final int _cursorIndexOfProductivity = CursorUtil.getColumnIndexOrThrow(_cursor, "productivity");
      final int _cursorIndexOfValidEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_earring");
      final int _cursorIndexOfAnimalProcedures = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_procedures");
      final int _cursorIndexOfIatfData = CursorUtil.getColumnIndexOrThrow(_cursor, "iatf_data");
      final int _cursorIndexOfPregnantByIatf = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantByIatf");
      final int _cursorIndexOfMotherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "mother_earring");
      final int _cursorIndexOfFatherEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "father_earring");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfBirthdayLastChild = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday_last_child");
      final int _cursorIndexOfLastChildEarring = CursorUtil.getColumnIndexOrThrow(_cursor, "last_child_earring");
      final int _cursorIndexOfTotalAbortion = CursorUtil.getColumnIndexOrThrow(_cursor, "total_abortion");
      final int _cursorIndexOfTotalWeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "total_weaning");
      final int _cursorIndexOfBirthByIatf = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_by_iatf");
      final int _cursorIndexOfAnimalPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_pregnant");
      final int _cursorIndexOfCastrated = CursorUtil.getColumnIndexOrThrow(_cursor, "castrated");
      final int _cursorIndexOfManaging = CursorUtil.getColumnIndexOrThrow(_cursor, "managing");
      final List<ActivityAnimal> _result = new ArrayList<ActivityAnimal>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActivityAnimal _item;
        _item = new ActivityAnimal();
        final String _tmpAnimalId;
        _tmpAnimalId = _cursor.getString(_cursorIndexOfAnimalId);
        _item.setAnimalId(_tmpAnimalId);
        final String _tmpBreedId;
        _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
        _item.setBreedId(_tmpBreedId);
        final boolean _tmpManaged;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfManaged);
        _tmpManaged = _tmp != 0;
        _item.setManaged(_tmpManaged);
        final Boolean _tmpInconsistent;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInconsistent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfInconsistent);
        }
        if (_tmp_1 == null) {
          _tmpInconsistent = null;
        } else {
          _tmpInconsistent = _tmp_1 != 0;
        }
        _item.setInconsistent(_tmpInconsistent);
        final boolean _tmpInvalidEarring;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInvalidEarring);
        _tmpInvalidEarring = _tmp_2 != 0;
        _item.setInvalidEarring(_tmpInvalidEarring);
        final boolean _tmpPregnant;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPregnant);
        _tmpPregnant = _tmp_3 != 0;
        _item.setPregnant(_tmpPregnant);
        final Integer _tmpPregnancyTime;
        if (_cursor.isNull(_cursorIndexOfPregnancyTime)) {
          _tmpPregnancyTime = null;
        } else {
          _tmpPregnancyTime = _cursor.getInt(_cursorIndexOfPregnancyTime);
        }
        _item.setPregnancyTime(_tmpPregnancyTime);
        final Integer _tmpPregnancyType;
        if (_cursor.isNull(_cursorIndexOfPregnancyType)) {
          _tmpPregnancyType = null;
        } else {
          _tmpPregnancyType = _cursor.getInt(_cursorIndexOfPregnancyType);
        }
        _item.setPregnancyType(_tmpPregnancyType);
        final String _tmpEarring;
        _tmpEarring = _cursor.getString(_cursorIndexOfEarring);
        _item.setEarring(_tmpEarring);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final Double _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final Double _tmpEcc;
        if (_cursor.isNull(_cursorIndexOfEcc)) {
          _tmpEcc = null;
        } else {
          _tmpEcc = _cursor.getDouble(_cursorIndexOfEcc);
        }
        _item.setEcc(_tmpEcc);
        final String _tmpBatchId;
        _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
        _item.setBatchId(_tmpBatchId);
        final String _tmpBatchName;
        _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName);
        _item.setBatchName(_tmpBatchName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _item.setModuleName(_tmpModuleName);
        final String _tmpModuleId;
        _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        _item.setModuleId(_tmpModuleId);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpAnimalTypeName;
        _tmpAnimalTypeName = _cursor.getString(_cursorIndexOfAnimalTypeName);
        _item.setAnimalTypeName(_tmpAnimalTypeName);
        final String _tmpCurrentWeight;
        _tmpCurrentWeight = _cursor.getString(_cursorIndexOfCurrentWeight);
        _item.setCurrentWeight(_tmpCurrentWeight);
        final String _tmpCurrentEcc;
        _tmpCurrentEcc = _cursor.getString(_cursorIndexOfCurrentEcc);
        _item.setCurrentEcc(_tmpCurrentEcc);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final boolean _tmpCanCheck;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanCheck);
        _tmpCanCheck = _tmp_4 != 0;
        _item.setCanCheck(_tmpCanCheck);
        final Boolean _tmpProductivity;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfProductivity)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfProductivity);
        }
        if (_tmp_5 == null) {
          _tmpProductivity = null;
        } else {
          _tmpProductivity = _tmp_5 != 0;
        }
        _item.setProductivity(_tmpProductivity);
        final Boolean _tmpValidEarring;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfValidEarring)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfValidEarring);
        }
        if (_tmp_6 == null) {
          _tmpValidEarring = null;
        } else {
          _tmpValidEarring = _tmp_6 != 0;
        }
        _item.setValidEarring(_tmpValidEarring);
        final String _tmpAnimalProcedures;
        _tmpAnimalProcedures = _cursor.getString(_cursorIndexOfAnimalProcedures);
        _item.setAnimalProcedures(_tmpAnimalProcedures);
        final String _tmpIatfData;
        _tmpIatfData = _cursor.getString(_cursorIndexOfIatfData);
        _item.setIatfData(_tmpIatfData);
        final Boolean _tmpPregnantByIatf;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPregnantByIatf)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfPregnantByIatf);
        }
        if (_tmp_7 == null) {
          _tmpPregnantByIatf = null;
        } else {
          _tmpPregnantByIatf = _tmp_7 != 0;
        }
        _item.setPregnantByIatf(_tmpPregnantByIatf);
        final String _tmpMotherEarring;
        _tmpMotherEarring = _cursor.getString(_cursorIndexOfMotherEarring);
        _item.setMotherEarring(_tmpMotherEarring);
        final String _tmpFatherEarring;
        _tmpFatherEarring = _cursor.getString(_cursorIndexOfFatherEarring);
        _item.setFatherEarring(_tmpFatherEarring);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        _item.setBirthday(_tmpBirthday);
        final String _tmpOrigin;
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        _item.setOrigin(_tmpOrigin);
        final String _tmpOrder;
        _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpBirthdayLastChild;
        _tmpBirthdayLastChild = _cursor.getString(_cursorIndexOfBirthdayLastChild);
        _item.setBirthdayLastChild(_tmpBirthdayLastChild);
        final String _tmpLastChildEarring;
        _tmpLastChildEarring = _cursor.getString(_cursorIndexOfLastChildEarring);
        _item.setLastChildEarring(_tmpLastChildEarring);
        final Integer _tmpTotalAbortion;
        if (_cursor.isNull(_cursorIndexOfTotalAbortion)) {
          _tmpTotalAbortion = null;
        } else {
          _tmpTotalAbortion = _cursor.getInt(_cursorIndexOfTotalAbortion);
        }
        _item.setTotalAbortion(_tmpTotalAbortion);
        final Integer _tmpTotalWeaning;
        if (_cursor.isNull(_cursorIndexOfTotalWeaning)) {
          _tmpTotalWeaning = null;
        } else {
          _tmpTotalWeaning = _cursor.getInt(_cursorIndexOfTotalWeaning);
        }
        _item.setTotalWeaning(_tmpTotalWeaning);
        final Boolean _tmpBirthByIatf;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBirthByIatf)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfBirthByIatf);
        }
        if (_tmp_8 == null) {
          _tmpBirthByIatf = null;
        } else {
          _tmpBirthByIatf = _tmp_8 != 0;
        }
        _item.setBirthByIatf(_tmpBirthByIatf);
        final Boolean _tmpAnimalPregnant;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAnimalPregnant)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfAnimalPregnant);
        }
        if (_tmp_9 == null) {
          _tmpAnimalPregnant = null;
        } else {
          _tmpAnimalPregnant = _tmp_9 != 0;
        }
        _item.setAnimalPregnant(_tmpAnimalPregnant);
        final Boolean _tmpCastrated;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCastrated)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfCastrated);
        }
        if (_tmp_10 == null) {
          _tmpCastrated = null;
        } else {
          _tmpCastrated = _tmp_10 != 0;
        }
        _item.setCastrated(_tmpCastrated);
        final boolean _tmpManaging;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfManaging);
        _tmpManaging = _tmp_11 != 0;
        _item.setManaging(_tmpManaging);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No statement or transaction is set up in this method. It passes this instance along with both
   * ids, so the default body can call back into the methods of this class.
   */
  @Override
  public void updateActivityId(final String oldActivityId, final String newActivityId) {
    // Delegates to the default implementation declared on the DAO interface.
    ActivityAnimalDao.DefaultImpls.updateActivityId(this, oldActivityId, newActivityId);
  }
}
