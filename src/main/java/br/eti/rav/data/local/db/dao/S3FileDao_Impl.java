/*
 * Stores and reads S3File records in the SQLite table s3_files through Room, covering
 * insert-or-replace of one record or a list, deletes by progress_id or question_id, and queries
 * for all rows or rows matching one key. The constructor builds one insertion adapter and two
 * reusable delete statements, all bound to the same database, and every later method goes through
 * them or through a pooled query. Each write runs inside its own transaction. Each read binds its
 * argument, runs the query, resolves column indexes once, copies every row into a new S3File, and
 * then closes the cursor and releases the query in a finally block. Every statement or query taken
 * from a pool is handed back in finally, so it is returned even when the call throws.
 */
package br.eti.rav.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.eti.rav.data.model.db.S3File;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class S3FileDao_Impl implements S3FileDao {
  /**
   * The database that every statement, transaction and query in this class runs against. It is
   * passed in by the caller and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Binds one S3File to the INSERT OR REPLACE statement below. Both insert methods share it.
   */
  private final EntityInsertionAdapter<S3File> __insertionAdapterOfS3File;

  /**
   * Holds a single reusable DELETE-by-progress_id statement. A caller takes it with acquire and
   * must hand it back with release once finished.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByProgressId;

  /**
   * Works like the progress_id delete above, but removes rows by question_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByQuestionId;

  public S3FileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfS3File = new EntityInsertionAdapter<S3File>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint on the table, such as a
        // matching primary key, is deleted and then replaced by the new one, so inserting the same
        // record twice does not throw. The eight placeholders follow the order of the column list,
        // and bind fills them in that order.
        return "INSERT OR REPLACE INTO `s3_files` (`id`,`file_name`,`local_path`,`s3_path`,`progress_id`,`question_id`,`type`,`create_date`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Bind indexes start at 1 and match the column list, so 1 is id and 8 is create_date. Each
      // null field is bound as SQL NULL, because the typed bind calls need a value. For example, a
      // record with a null id and a set type binds NULL at 1 and the type string at 7.
      @Override
      public void bind(SupportSQLiteStatement stmt, S3File value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer id is unboxed to a long here. The null check just above is what stops this
          // from throwing a NullPointerException.
          stmt.bindLong(1, value.getId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalPath());
        }
        if (value.getS3Path() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getS3Path());
        }
        if (value.getProgressId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProgressId());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuestionId());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateDate());
        }
      }
    };
    this.__preparedStmtOfDeleteAllByProgressId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM s3_files WHERE progress_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByQuestionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM s3_files WHERE question_id = ?";
        return _query;
      }
    };
  }

  /**
   * Wraps the single insert in a transaction. If the adapter throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the write back.
   */
  @Override
  public void insert(final S3File file) {
    // This is Room's guard against running a blocking DAO call while a suspending transaction is
    // open on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfS3File.insert(file);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All records in the list are written in one transaction, so it is all or nothing. If the third
   * of five inserts throws, the first two are rolled back as well.
   */
  @Override
  public void insertAll(final List<S3File> files) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfS3File.insert(files);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The key is bound before the transaction starts, and the delete runs inside it. In the finally
   * block the transaction is ended first, and then the shared statement is released so the next
   * call can reuse it.
   */
  @Override
  public void deleteAllByProgressId(final String progressId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByProgressId.acquire();
    // A null key is bound as NULL. In SQL, progress_id = NULL is never true, so a null argument
    // deletes no rows.
    if (progressId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, progressId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByProgressId.release(_stmt);
    }
  }

  /**
   * Has the same steps and release order as deleteAllByProgressId, but the filter is question_id.
   * As there, a null argument matches no rows.
   */
  @Override
  public void deleteAllByQuestionId(final String questionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByQuestionId.acquire();
    if (questionId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, questionId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByQuestionId.release(_stmt);
    }
  }

  /**
   * Takes an unfiltered query with zero bind arguments from Room's pool. The finally block closes
   * the cursor and then hands the query back, and it does this even if the row mapping throws.
   */
  @Override
  public List<S3File> findAll() {
    final String _sql = "SELECT * FROM s3_files";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false means the cursor is not copied into memory first, and the null means no
    // cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop, and then reused for every row. If any
      // named column is missing from the result, this throws instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfS3Path = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_path");
      final int _cursorIndexOfProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      // The list is sized to the row count in advance. A table with no rows gives back an empty
      // list, never null.
      final List<S3File> _result = new ArrayList<S3File>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final S3File _item = new S3File();
        final Integer _tmpId;
        // The id is checked for NULL before it is read, so a NULL id stays null in the record and
        // is not turned into a number by getInt.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFileName;
        // The other seven columns are copied one to one into setters with matching names, and no
        // conversion is done.
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        _item.setLocalPath(_tmpLocalPath);
        final String _tmpS3Path;
        _tmpS3Path = _cursor.getString(_cursorIndexOfS3Path);
        _item.setS3Path(_tmpS3Path);
        final String _tmpProgressId;
        _tmpProgressId = _cursor.getString(_cursorIndexOfProgressId);
        _item.setProgressId(_tmpProgressId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This filters on progress_id, so for the same argument it returns the same rows as
   * findAllByProgressId. A null argument is bound as NULL and returns an empty list.
   */
  @Override
  public List<S3File> findAllByForeignKeyID(final String foreignKeyId) {
    final String _sql = "SELECT * FROM s3_files WHERE progress_id = ?";
    // The 1 is the number of bind arguments the pooled query must hold, and it matches the single
    // placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1. Since there is only one placeholder, this index never moves past
    // 1.
    int _argIndex = 1;
    if (foreignKeyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, foreignKeyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfS3Path = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_path");
      final int _cursorIndexOfProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      // The mapping below is the same row-to-record copy as in findAll. Only the WHERE clause
      // differs.
      final List<S3File> _result = new ArrayList<S3File>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final S3File _item = new S3File();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        _item.setLocalPath(_tmpLocalPath);
        final String _tmpS3Path;
        _tmpS3Path = _cursor.getString(_cursorIndexOfS3Path);
        _item.setS3Path(_tmpS3Path);
        final String _tmpProgressId;
        _tmpProgressId = _cursor.getString(_cursorIndexOfProgressId);
        _item.setProgressId(_tmpProgressId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the records with a given progress_id. Binding, mapping and cleanup follow the same
   * steps as the other filtered queries, and a null key returns an empty list.
   */
  @Override
  public List<S3File> findAllByProgressId(final String progressId) {
    final String _sql = "SELECT * FROM s3_files WHERE progress_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (progressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, progressId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfS3Path = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_path");
      final int _cursorIndexOfProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      // The capacity comes from the number of matching rows, so a key that no row has gives an
      // empty list.
      final List<S3File> _result = new ArrayList<S3File>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final S3File _item = new S3File();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        _item.setLocalPath(_tmpLocalPath);
        final String _tmpS3Path;
        _tmpS3Path = _cursor.getString(_cursorIndexOfS3Path);
        _item.setS3Path(_tmpS3Path);
        final String _tmpProgressId;
        _tmpProgressId = _cursor.getString(_cursorIndexOfProgressId);
        _item.setProgressId(_tmpProgressId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the records with a given question_id. The parameter name does not matter to the SQL,
   * because the value is bound by position to the single placeholder.
   */
  @Override
  public List<S3File> findAllByQuestionId(final String foreignKeyId) {
    final String _sql = "SELECT * FROM s3_files WHERE question_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (foreignKeyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, foreignKeyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfS3Path = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_path");
      final int _cursorIndexOfProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      // Each matching row becomes a new S3File. Rows come back in whatever order SQLite returns
      // them, because the query has no ORDER BY.
      final List<S3File> _result = new ArrayList<S3File>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final S3File _item = new S3File();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        _item.setLocalPath(_tmpLocalPath);
        final String _tmpS3Path;
        _tmpS3Path = _cursor.getString(_cursorIndexOfS3Path);
        _item.setS3Path(_tmpS3Path);
        final String _tmpProgressId;
        _tmpProgressId = _cursor.getString(_cursorIndexOfProgressId);
        _item.setProgressId(_tmpProgressId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to Room's pool, and both steps run
      // on success and on failure.
      _cursor.close();
      _statement.release();
    }
  }
}
