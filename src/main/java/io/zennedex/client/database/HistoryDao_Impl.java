/*
 * Stores call history rows in the `history` table through Room and maps them to and from `History`
 * objects. The constructor builds five reusable pieces: an insert adapter, a delete adapter, a
 * voicemail update adapter and two shared statements. Every write method runs its statement inside
 * a transaction and marks it successful only after the statement returns, so a thrown exception
 * rolls the work back. Reads take a pooled query, resolve column indices by name, and rebuild each
 * `History` from the cursor. The DAO's own `RoomConverters` turns millisecond longs into `Instant`
 * and JSON text into `Voicemail`, and back again.
 */
package io.zennedex.client.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class HistoryDao_Impl implements HistoryDao {
  /**
   * Database handle that is also passed to each adapter and shared statement, so all of them work
   * on the same database and its transactions.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<History> __insertionAdapterOfHistory;

  /**
   * Private converter instance. Its constructor pulls Gson from the application component, so this
   * DAO can only be built once the application instance and its component exist.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  private final EntityDeletionOrUpdateAdapter<History> __deletionAdapterOfHistory;

  /**
   * Rewrites only the voicemail column of an existing row, keyed by the diff's id.
   */
  private final EntityDeletionOrUpdateAdapter<VoicemailDiff> __updateAdapterOfVoicemailDiffAsHistory;

  /**
   * Compiled once and reused. `acquire` and `release` must be paired, and a caller that finds it
   * already in use is handed a fresh statement instead.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVoicemailByCallId;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // On a collision with a unique or primary key, REPLACE removes the old row and writes this
        // one, so re-inserting a `History` with an existing key overwrites all six columns rather
        // than failing.
        return "INSERT OR REPLACE INTO `history` (`id`,`number`,`answered`,`startTime`,`outbound`,`voicemail`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        // Bind positions 1 to 6 follow the column list above. Null strings bind as SQL NULL
        // because `bindString` rejects null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0, and the reads treat any nonzero value as true.
        _tmp = value.getAnswered() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final Long _tmp_1;
        // `Instant` becomes epoch milliseconds; for example, 1.5 seconds after the epoch binds as
        // 1500. A null start time binds NULL.
        _tmp_1 = __roomConverters.fromInstant(value.getStartTime());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.getOutbound() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final String _tmp_3;
        // The voicemail is stored as Gson JSON text. A null voicemail yields null and binds NULL,
        // which is exactly what `getHistoryWithVoiceMail` filters out.
        _tmp_3 = __roomConverters.fromVoicemail(value.getVoicemail());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfHistory = new EntityDeletionOrUpdateAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // Matches by id alone.
        return "DELETE FROM `history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such a `History` deletes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfVoicemailDiffAsHistory = new EntityDeletionOrUpdateAdapter<VoicemailDiff>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint failure throws. Because `updateVoicemails` then never
        // reaches `setTransactionSuccessful`, the whole batch rolls back.
        return "UPDATE OR ABORT `history` SET `id` = ?,`voicemail` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoicemailDiff value) {
        // The id is bound twice, as the new value and as the key, so the id never changes and only
        // the voicemail is rewritten. A diff with a null voicemail clears the column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        _tmp = __roomConverters.fromVoicemail(value.getVoicemail());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every call row is removed.
        final String _query = "DELETE FROM history";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVoicemailByCallId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the voicemail but keeps the call row, so the call stays in `getHistory` and drops
        // out of `getHistoryWithVoiceMail`.
        final String _query = "UPDATE history SET voicemail = NULL WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final History history) {
    // Room guard against running this blocking call from a context inherited from a suspending
    // transaction; it comes before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-row write; on a key collision the REPLACE clause overwrites the existing row.
      __insertionAdapterOfHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<History> histories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each element in turn under one transaction, so either every row is written or, on
      // an exception, none are.
      __insertionAdapterOfHistory.insert(histories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in `finally` only after `endTransaction`, so
    // the statement returns for reuse on both success and failure.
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
  public void deleteHistories(final List<History> histories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per element. Elements whose id matches no row are skipped without
      // error, and an empty list commits an empty transaction.
      __deletionAdapterOfHistory.handleMultiple(histories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateVoicemails(final List<VoicemailDiff> voicemailDiffs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One UPDATE per diff in a single transaction. A diff whose id matches no row changes
      // nothing, while an abort on any diff also undoes the earlier ones.
      __updateAdapterOfVoicemailDiffAsHistory.handleMultiple(voicemailDiffs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVoicemailByCallId(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVoicemailByCallId.acquire();
    // A null id binds NULL, which matches no row, so the call becomes a no-op.
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVoicemailByCallId.release(_stmt);
    }
  }

  @Override
  public List<History> getHistory() {
    // The column aliases let the indices below be found by name. There is no ORDER BY, so row
    // order is whatever SQLite returns.
    final String _sql = "SELECT `history`.`id` AS `id`, `history`.`number` AS `number`, `history`.`answered` AS `answered`, `history`.`startTime` AS `startTime`, `history`.`outbound` AS `outbound`, `history`.`voicemail` AS `voicemail` FROM history";
    // Pooled query with zero bind arguments. It goes back to the pool in `finally`, after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once before the loop, and a missing column throws instead of reading
      // the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfOutbound = CursorUtil.getColumnIndexOrThrow(_cursor, "outbound");
      final int _cursorIndexOfVoicemail = CursorUtil.getColumnIndexOrThrow(_cursor, "voicemail");
      // Sized to the row count. An empty table returns an empty list, never null.
      final List<History> _result = new ArrayList<History>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final History _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final boolean _tmpAnswered;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAnswered);
        _tmpAnswered = _tmp != 0;
        final Instant _tmpStartTime;
        final Long _tmp_1;
        // Checked before `getLong` so that a NULL start time maps to a null `Instant` instead of a
        // number.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = __roomConverters.toInstant(_tmp_1);
        final boolean _tmpOutbound;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOutbound);
        _tmpOutbound = _tmp_2 != 0;
        final Voicemail _tmpVoicemail;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfVoicemail);
        // NULL text gives a null `Voicemail`; otherwise Gson parses the stored JSON.
        _tmpVoicemail = __roomConverters.toVoicemail(_tmp_3);
        _item = new History(_tmpId,_tmpNumber,_tmpAnswered,_tmpStartTime,_tmpOutbound,_tmpVoicemail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public History get(final String id) {
    final String _sql = "SELECT `history`.`id` AS `id`, `history`.`number` AS `number`, `history`.`answered` AS `answered`, `history`.`startTime` AS `startTime`, `history`.`outbound` AS `outbound`, `history`.`voicemail` AS `voicemail` FROM history WHERE id=?";
    // One bind argument, for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfOutbound = CursorUtil.getColumnIndexOrThrow(_cursor, "outbound");
      final int _cursorIndexOfVoicemail = CursorUtil.getColumnIndexOrThrow(_cursor, "voicemail");
      final History _result;
      // Only the first row is read. If none matches, including when the id is null, the method
      // returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final boolean _tmpAnswered;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAnswered);
        _tmpAnswered = _tmp != 0;
        final Instant _tmpStartTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = __roomConverters.toInstant(_tmp_1);
        final boolean _tmpOutbound;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOutbound);
        _tmpOutbound = _tmp_2 != 0;
        final Voicemail _tmpVoicemail;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfVoicemail);
        _tmpVoicemail = __roomConverters.toVoicemail(_tmp_3);
        _result = new History(_tmpId,_tmpNumber,_tmpAnswered,_tmpStartTime,_tmpOutbound,_tmpVoicemail);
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
  public List<History> getHistoryWithVoiceMail() {
    // Only rows with a stored voicemail, newest start time first. Rows with a NULL start time sort
    // last, because SQLite treats NULL as smaller than any value under DESC.
    final String _sql = "SELECT `history`.`id` AS `id`, `history`.`number` AS `number`, `history`.`answered` AS `answered`, `history`.`startTime` AS `startTime`, `history`.`outbound` AS `outbound`, `history`.`voicemail` AS `voicemail` FROM history WHERE voicemail IS NOT NULL ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfOutbound = CursorUtil.getColumnIndexOrThrow(_cursor, "outbound");
      final int _cursorIndexOfVoicemail = CursorUtil.getColumnIndexOrThrow(_cursor, "voicemail");
      final List<History> _result = new ArrayList<History>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final History _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final boolean _tmpAnswered;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAnswered);
        _tmpAnswered = _tmp != 0;
        final Instant _tmpStartTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = __roomConverters.toInstant(_tmp_1);
        final boolean _tmpOutbound;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOutbound);
        _tmpOutbound = _tmp_2 != 0;
        final Voicemail _tmpVoicemail;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfVoicemail);
        _tmpVoicemail = __roomConverters.toVoicemail(_tmp_3);
        _item = new History(_tmpId,_tmpNumber,_tmpAnswered,_tmpStartTime,_tmpOutbound,_tmpVoicemail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
