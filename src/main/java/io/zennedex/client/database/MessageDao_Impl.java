/*
 * Stores text messages in the `messages` table through Room and maps rows to `Message` objects.
 * Single inserts, bulk inserts and bulk updates all go through one INSERT OR REPLACE adapter.
 * Deletes go by id, and status changes and clearing the table use reusable shared statements.
 * Every write runs inside a transaction that commits only if the statement returns, and both reads
 * close their cursor and release their pooled query in `finally`. Time is kept as epoch
 * milliseconds and converted to and from `Instant`.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Database handle shared by the adapters, the shared statements and the reads, so they all join
  // the same transactions.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  // Private converter instance. Only its `Instant` methods are used here, but constructing it
  // still injects Gson from the application component.
  private final RoomConverters __roomConverters = new RoomConverters();

  private final EntityDeletionOrUpdateAdapter<Message> __deletionAdapterOfMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfClearAllData;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // Bind positions 1 to 6 follow this column list. On a key collision, the existing message
        // is replaced wholesale, including its status.
        return "INSERT OR REPLACE INTO `messages` (`id`,`number`,`text`,`time`,`outbound`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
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
        // Text and status may be null, and they bind as NULL because `bindString` rejects null.
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        final Long _tmp;
        // Epoch milliseconds: an `Instant` 2 seconds after the epoch binds as 2000, and
        // sub-millisecond parts are dropped.
        _tmp = __roomConverters.fromInstant(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final int _tmp_1;
        // Stored as 1 or 0, and read back as true for any nonzero value.
        _tmp_1 = value.getOutbound() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
      }
    };
    this.__deletionAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only. A message with a null id binds NULL and matches nothing.
        return "DELETE FROM `messages` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Status is the first placeholder and id the second, the reverse of `updateStatus`'s
        // parameter order.
        final String _query = "UPDATE messages SET status=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every message row is removed.
        final String _query = "DELETE FROM messages";
        return _query;
      }
    };
  }

  @Override
  public void add(final Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStatus(final String id, final String status) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released in `finally` after `endTransaction`, so it is freed for
    // reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    // Binding order follows the SQL, not the method signature: status at 1, id at 2.
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Changes only rows whose id equals the bound value. An unknown or null id updates nothing
      // and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public void clearAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, on both the success and failure paths.
      __preparedStmtOfClearAllData.release(_stmt);
    }
  }

  @Override
  public void deleteMessages(final List<Message> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One DELETE per element inside a single transaction, so an exception rolls back every
      // earlier delete in the batch.
      __deletionAdapterOfMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Message> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows commit together or not at all.
      __insertionAdapterOfMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMessages(final List<Message> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same insert-or-replace adapter as `insert`. A message with an existing key is
      // overwritten entirely, and one with no matching key is added as a new row rather than
      // skipped.
      __insertionAdapterOfMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Message> get() {
    // No WHERE or ORDER BY, so this returns every message in SQLite's own order.
    final String _sql = "SELECT `messages`.`id` AS `id`, `messages`.`number` AS `number`, `messages`.`text` AS `text`, `messages`.`time` AS `time`, `messages`.`outbound` AS `outbound`, `messages`.`status` AS `status` FROM messages ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfOutbound = CursorUtil.getColumnIndexOrThrow(_cursor, "outbound");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Sized to the row count. An empty table yields an empty list.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final Instant _tmpTime;
        final Long _tmp;
        // Checked first so that a NULL time becomes a null `Instant` rather than a number.
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTime);
        }
        _tmpTime = __roomConverters.toInstant(_tmp);
        final boolean _tmpOutbound;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOutbound);
        _tmpOutbound = _tmp_1 != 0;
        final String _tmpStatus;
        // Status is passed through as raw text.
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item = new Message(_tmpId,_tmpNumber,_tmpText,_tmpTime,_tmpOutbound,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Message getMessageById(final String id) {
    final String _sql = "SELECT `messages`.`id` AS `id`, `messages`.`number` AS `number`, `messages`.`text` AS `text`, `messages`.`time` AS `time`, `messages`.`outbound` AS `outbound`, `messages`.`status` AS `status` FROM messages WHERE id=?";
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
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfOutbound = CursorUtil.getColumnIndexOrThrow(_cursor, "outbound");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final Message _result;
      // First match only. No row, or a null id, returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final Instant _tmpTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTime);
        }
        _tmpTime = __roomConverters.toInstant(_tmp);
        final boolean _tmpOutbound;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOutbound);
        _tmpOutbound = _tmp_1 != 0;
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result = new Message(_tmpId,_tmpNumber,_tmpText,_tmpTime,_tmpOutbound,_tmpStatus);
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
