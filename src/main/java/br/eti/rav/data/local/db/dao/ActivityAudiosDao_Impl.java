/*
 * Room data-access code for the activities_audios table, converting between ActivityAudio objects
 * (a url plus an optional file path) and rows. The constructor fixes the SQL and parameter binding
 * for three adapters: insert-or-replace, delete and update. Each write method runs one adapter
 * inside its own transaction, which commits only when the adapter returns normally. Each read
 * binds its filter, runs a pooled query and builds a new ActivityAudio per row, then closes the
 * cursor and releases the query in finally blocks. Delete and update both find the row by
 * audio_url.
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

import br.eti.rav.data.model.db.ActivityAudio;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityAudiosDao_Impl implements ActivityAudiosDao {
  // Database handle shared by every adapter and query in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActivityAudio> __insertionAdapterOfActivityAudio;

  // Same adapter type as the update adapter but with different SQL; this one binds only the url
  // key.
  private final EntityDeletionOrUpdateAdapter<ActivityAudio> __deletionAdapterOfActivityAudio;

  private final EntityDeletionOrUpdateAdapter<ActivityAudio> __updateAdapterOfActivityAudio;

  public ActivityAudiosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityAudio = new EntityInsertionAdapter<ActivityAudio>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing one on a unique or primary key
        // constraint replaces it rather than failing the insert.
        return "INSERT OR REPLACE INTO `activities_audios` (`audio_url`,`audio_file_path`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityAudio value) {
        // Unlike the path, the url has no null branch, so callers must supply a non-null url.
        stmt.bindString(1, value.getUrl());
        // A missing path is stored as SQL NULL instead of an empty string.
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
      }
    };
    this.__deletionAdapterOfActivityAudio = new EntityDeletionOrUpdateAdapter<ActivityAudio>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `activities_audios` WHERE `audio_url` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityAudio value) {
        stmt.bindString(1, value.getUrl());
      }
    };
    this.__updateAdapterOfActivityAudio = new EntityDeletionOrUpdateAdapter<ActivityAudio>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement with an error, and the
        // caller's transaction then rolls back.
        return "UPDATE OR ABORT `activities_audios` SET `audio_url` = ?,`audio_file_path` = ? WHERE `audio_url` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityAudio value) {
        stmt.bindString(1, value.getUrl());
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        // Parameter 3 is the WHERE key and repeats the url from parameter 1, so this update can
        // change the path but never moves a row to another url; url "a" with no path binds ("a",
        // NULL, "a").
        stmt.bindString(3, value.getUrl());
      }
    };
  }

  @Override
  public void insert(final ActivityAudio activityAudio) {
    // Room throws here if this blocking call is made while a suspending transaction is open on the
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityAudio.insert(activityAudio);
      // Marking success before endTransaction makes it commit; if insert throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ActivityAudio> activityAudios) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so either every item is written or, on an
      // exception, none is; an empty list commits nothing.
      __insertionAdapterOfActivityAudio.insert(activityAudios);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ActivityAudio activityAudio) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row whose audio_url equals the entity's url; finding no such row is not an
      // error.
      __deletionAdapterOfActivityAudio.handle(activityAudio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ActivityAudio activityAudio) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfActivityAudio.handle(activityAudio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ActivityAudio> findAll() {
    final String _sql = "SELECT * FROM activities_audios";
    // The query takes zero arguments and comes from a pool, so it must be released after use,
    // which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and throw if the result
      // lacks the column.
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file_path");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<ActivityAudio> _result = new ArrayList<ActivityAudio>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityAudio _item;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item = new ActivityAudio(_tmpUrl,_tmpPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ActivityAudio findByUrl(final String url) {
    final String _sql = "SELECT * FROM activities_audios WHERE audio_url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url binds SQL NULL, and "audio_url = NULL" is never true in SQL, so that call returns
    // null.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file_path");
      final ActivityAudio _result;
      // Only the first matching row is read; with no match the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _result = new ActivityAudio(_tmpUrl,_tmpPath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
