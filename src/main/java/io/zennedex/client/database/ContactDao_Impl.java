/*
 * Implements ContactDao over the contacts table of the Room database passed to the constructor.
 * The constructor prepares an insert-or-replace adapter, a delete-by-id adapter, an update-by-id
 * adapter and a reusable delete-all statement; each write method wraps one of them in its own
 * transaction and commits only if it finishes without throwing. Contact fields map to the nine
 * columns in a fixed parameter order, with booleans stored as 1 or 0 and the phone-number list
 * stored as text through RoomConverters, which getContacts reverses when reading rows back.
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

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
    // Database that owns the connection and transactions; every statement of this DAO runs through
    // it.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

    private final EntityDeletionOrUpdateAdapter<Contact> __deletionAdapterOfContact;

    private final EntityDeletionOrUpdateAdapter<Contact> __updateAdapterOfContact;

    private final SharedSQLiteStatement __preparedStmtOfClearAllData;

    // One converter instance, shared by the insert and update binders and by getContacts, turns
    // the List<PhoneNumber> into numbers column text and back.
    private final RoomConverters __roomConverters = new RoomConverters();

    public ContactDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE: a contact whose id already exists replaces the stored row instead of
        // failing, so re-adding a contact overwrites all nine columns.
        this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `contacts` (`id`,`firstName`,`lastName`,`photoSource`,`isPhone`,`notes`,`company`,`numbers`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // Parameter indices 1 to 9 follow the column order in createQuery; reordering only one
            // side stores values in the wrong columns without any error.
            @Override
            public void bind(SupportSQLiteStatement stmt, Contact value) {
                // A null id binds NULL, and because id is a NOT NULL primary key with no default,
                // SQLite rejects the row.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getFirstName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLastName());
                }
                if (value.getPhotoSource() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPhotoSource());
                }
                final int _tmp;
                // Booleans are stored as integers, true as 1 and false as 0; getContacts maps any
                // nonzero value back to true.
                _tmp = value.isPhone() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                if (value.getNotes() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNotes());
                }
                if (value.getCompany() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCompany());
                }
                // fromNumbers serializes the list; since numbers is NOT NULL, a null result here
                // makes the statement fail.
                final String _tmp_1 = __roomConverters.fromNumbers(value.getNumbers());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_1);
                }
                final int _tmp_2;
                _tmp_2 = value.getDeleted() ? 1 : 0;
                stmt.bindLong(9, _tmp_2);
            }
        };
        // Deletion matches on id only, so the other fields of the passed Contact are ignored, and
        // an id with no stored row deletes nothing.
        this.__deletionAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `contacts` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Contact value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT rewrites all nine columns of the row found by id; the id is both
                // set and matched from the same value, so the key never changes, and a constraint
                // violation aborts the statement.
                return "UPDATE OR ABORT `contacts` SET `id` = ?,`firstName` = ?,`lastName` = ?,`photoSource` = ?,`isPhone` = ?,`notes` = ?,`company` = ?,`numbers` = ?,`deleted` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Contact value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getFirstName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLastName());
                }
                if (value.getPhotoSource() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPhotoSource());
                }
                final int _tmp;
                _tmp = value.isPhone() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                if (value.getNotes() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNotes());
                }
                if (value.getCompany() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCompany());
                }
                final String _tmp_1 = __roomConverters.fromNumbers(value.getNumbers());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_1);
                }
                final int _tmp_2;
                _tmp_2 = value.getDeleted() ? 1 : 0;
                stmt.bindLong(9, _tmp_2);
                // Parameter 10 is the WHERE id, bound from the same getter as parameter 1.
                if (value.getId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getId());
                }
            }
        };
        // Reused across calls while not in use, instead of compiling the DELETE each time.
        this.__preparedStmtOfClearAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: every contact row is removed, including rows whose deleted flag
                // is set.
                final String _query = "DELETE FROM contacts";
                return _query;
            }
        };
    }

    @Override
    public long addContact(final Contact contact) {
        // Room throws here if the call is made from within a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite rowid of the inserted row, not the text id; when REPLACE removes
            // an existing row, the new row may get a different rowid.
            long _result = __insertionAdapterOfContact.insertAndReturnId(contact);
            // Marking success before endTransaction is what commits; if the insert throws, this is
            // skipped and endTransaction rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addContacts(final List<Contact> contacts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every contact goes through the same compiled statement in one transaction, so a
            // failure on any element rolls back the whole batch.
            __insertionAdapterOfContact.insert(contacts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteContact(final Contact contact) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfContact.handle(contact);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteContacts(final List<Contact> contacts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All deletes share one transaction; contacts without a stored row are skipped without
            // error.
            __deletionAdapterOfContact.handleMultiple(contacts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Contact> getContacts() {
        final String _sql = "SELECT `contacts`.`id` AS `id`, `contacts`.`firstName` AS `firstName`, `contacts`.`lastName` AS `lastName`, `contacts`.`photoSource` AS `photoSource`, `contacts`.`isPhone` AS `isPhone`, `contacts`.`notes` AS `notes`, `contacts`.`company` AS `company`, `contacts`.`numbers` AS `numbers`, `contacts`.`deleted` AS `deleted` FROM contacts";
        // Takes a pooled query object with zero bind arguments; the finally block returns it to
        // the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The query runs outside a transaction; false tells DBUtil not to copy the cursor into
        // memory, and null means no cancellation signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by alias before iterating; a missing column
            // throws instead of reading the wrong value.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfPhotoSource = CursorUtil.getColumnIndexOrThrow(_cursor, "photoSource");
            final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            // getCount presizes the list; with no ORDER BY the rows come back in whatever order
            // SQLite scans them, and rows whose deleted flag is set are included.
            final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Contact _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                final String _tmpPhotoSource;
                _tmpPhotoSource = _cursor.getString(_cursorIndexOfPhotoSource);
                final boolean _tmpIsPhone;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsPhone);
                _tmpIsPhone = _tmp != 0;
                final String _tmpNotes;
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                final String _tmpCompany;
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfNumbers);
                final List<PhoneNumber> _tmpNumbers;
                // toNumbers rebuilds the phone-number list from the stored text, the reverse of
                // fromNumbers in the binders.
                _tmpNumbers = __roomConverters.toNumbers(_tmp_1);
                final boolean _tmpDeleted;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp_2 != 0;
                _item = new Contact(_tmpId,_tmpFirstName,_tmpLastName,_tmpPhotoSource,_tmpIsPhone,_tmpNotes,_tmpCompany,_tmpNumbers,_tmpDeleted);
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
    public int updateContact(final Contact contact) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // handle returns the number of rows changed, 1 when a row with this id exists and 0
            // otherwise, because id is the primary key; that count becomes the result.
            _total += __updateAdapterOfContact.handle(contact);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearAllData() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it is free for the next caller even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllData.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the count of deleted rows, which this method discards.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearAllData.release(_stmt);
        }
    }
}
