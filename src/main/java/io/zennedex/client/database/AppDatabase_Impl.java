package io.zennedex.client.database;

import android.content.Context;

import f.t.f_2;
import f.t.h_2;
import f.t.i_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Volatile so the unlocked first check in the accessors below sees a fully constructed DAO
    // written by another thread.
    private volatile HistoryDao _historyDao;

    private volatile ContactDao _contactDao;

    private volatile MessageDao _messageDao;

    @Override
    public f.v.a.c createOpenHelper(f.t.a configuration) {
        // The callback bundles table creation, dropping, opening and schema validation; each part
        // must describe the same three tables.
        final i_2 _openCallback = new i_2(configuration, new i_2.a(36) {
            @Override
            public void createAllTables(f.v.a.b _db) {
                final f.v.a.g.a _database = (f.v.a.g.a) _db;
                // Column lists here must match onValidateSchema below column for column, or
                // validation fails on a database built from these statements.
                _database.e.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` TEXT NOT NULL, `number` TEXT, `answered` INTEGER NOT NULL, `startTime` INTEGER, `outbound` INTEGER NOT NULL, `voicemail` TEXT, PRIMARY KEY(`id`))");
                _database.e.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `photoSource` TEXT, `isPhone` INTEGER NOT NULL, `notes` TEXT, `company` TEXT, `numbers` TEXT NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _database.e.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `number` TEXT NOT NULL, `text` TEXT, `time` INTEGER, `outbound` INTEGER NOT NULL, `status` TEXT, PRIMARY KEY(`id`))");
                _database.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash string is the same one passed as the first hash argument at the end of
                // this method; change both together.
                _database.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a41248187ce481f0cd32e1d7a0b4cd47')");
            }

            @Override
            public void dropAllTables(f.v.a.b _db) {
                final f.v.a.g.a _database = (f.v.a.g.a) _db;
                _database.e.execSQL("DROP TABLE IF EXISTS `history`");
                _database.e.execSQL("DROP TABLE IF EXISTS `contacts`");
                _database.e.execSQL("DROP TABLE IF EXISTS `messages`");
                if (mCallbacks != null) {
                    // the callbacks have nothing to do here; only checked for null
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull((h_2.b) mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(f.v.a.b _db) {
                if (mCallbacks != null) {
                    // the callbacks have nothing to do here; only checked for null
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull((h_2.b) mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(f.v.a.b _db) {
                // Assigned before the tracker setup and the callbacks run, so anything they reach
                // already finds the open database set.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((h_2.b) mCallbacks.get(_i)).a(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(f.v.a.b _db) {
                f.t.o.b.a(_db);
            }

            @Override
            public void onPostMigrate(f.v.a.b _db) {
            }

            // Tables are checked in order history, contacts, messages; the first mismatch returns
            // failure with Expected and Found text, and later tables are not checked.
            @Override
            public i_2.b onValidateSchema(f.v.a.b _db) {
                // Capacity 6 is the history column count. The third argument is true exactly for
                // the NOT NULL columns, and the fourth is 1 only on id, the PRIMARY KEY.
                final HashMap<String, f.t.o.c.a> _columnsHistory = new HashMap<String, f.t.o.c.a>(6);
                _columnsHistory.put("id", new f.t.o.c.a("id", "TEXT", true, 1, null, 1));
                _columnsHistory.put("number", new f.t.o.c.a("number", "TEXT", false, 0, null, 1));
                _columnsHistory.put("answered", new f.t.o.c.a("answered", "INTEGER", true, 0, null, 1));
                _columnsHistory.put("startTime", new f.t.o.c.a("startTime", "INTEGER", false, 0, null, 1));
                _columnsHistory.put("outbound", new f.t.o.c.a("outbound", "INTEGER", true, 0, null, 1));
                _columnsHistory.put("voicemail", new f.t.o.c.a("voicemail", "TEXT", false, 0, null, 1));
                final HashSet<f.t.o.c.b> _foreignKeysHistory = new HashSet<f.t.o.c.b>(0);
                final HashSet<f.t.o.c.d_2> _indicesHistory = new HashSet<f.t.o.c.d_2>(0);
                final f.t.o.c _infoHistory = new f.t.o.c("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
                final f.t.o.c _existingHistory = f.t.o.c.a(_db, "history");
                if (!_infoHistory.equals(_existingHistory)) {
                    return new i_2.b(false, "history(io.zennedex.client.database.History).\n"
                            + " Expected:\n" + _infoHistory + "\n"
                            + " Found:\n" + _existingHistory);
                }
                // Capacity 9 matches the nine contacts columns; numbers and deleted are NOT NULL
                // here as in the CREATE statement.
                final HashMap<String, f.t.o.c.a> _columnsContacts = new HashMap<String, f.t.o.c.a>(9);
                _columnsContacts.put("id", new f.t.o.c.a("id", "TEXT", true, 1, null, 1));
                _columnsContacts.put("firstName", new f.t.o.c.a("firstName", "TEXT", false, 0, null, 1));
                _columnsContacts.put("lastName", new f.t.o.c.a("lastName", "TEXT", false, 0, null, 1));
                _columnsContacts.put("photoSource", new f.t.o.c.a("photoSource", "TEXT", false, 0, null, 1));
                _columnsContacts.put("isPhone", new f.t.o.c.a("isPhone", "INTEGER", true, 0, null, 1));
                _columnsContacts.put("notes", new f.t.o.c.a("notes", "TEXT", false, 0, null, 1));
                _columnsContacts.put("company", new f.t.o.c.a("company", "TEXT", false, 0, null, 1));
                _columnsContacts.put("numbers", new f.t.o.c.a("numbers", "TEXT", true, 0, null, 1));
                _columnsContacts.put("deleted", new f.t.o.c.a("deleted", "INTEGER", true, 0, null, 1));
                final HashSet<f.t.o.c.b> _foreignKeysContacts = new HashSet<f.t.o.c.b>(0);
                final HashSet<f.t.o.c.d_2> _indicesContacts = new HashSet<f.t.o.c.d_2>(0);
                final f.t.o.c _infoContacts = new f.t.o.c("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
                final f.t.o.c _existingContacts = f.t.o.c.a(_db, "contacts");
                if (!_infoContacts.equals(_existingContacts)) {
                    return new i_2.b(false, "contacts(io.zennedex.client.database.Contact).\n"
                            + " Expected:\n" + _infoContacts + "\n"
                            + " Found:\n" + _existingContacts);
                }
                final HashMap<String, f.t.o.c.a> _columnsMessages = new HashMap<String, f.t.o.c.a>(6);
                _columnsMessages.put("id", new f.t.o.c.a("id", "TEXT", true, 1, null, 1));
                _columnsMessages.put("number", new f.t.o.c.a("number", "TEXT", true, 0, null, 1));
                _columnsMessages.put("text", new f.t.o.c.a("text", "TEXT", false, 0, null, 1));
                _columnsMessages.put("time", new f.t.o.c.a("time", "INTEGER", false, 0, null, 1));
                _columnsMessages.put("outbound", new f.t.o.c.a("outbound", "INTEGER", true, 0, null, 1));
                _columnsMessages.put("status", new f.t.o.c.a("status", "TEXT", false, 0, null, 1));
                final HashSet<f.t.o.c.b> _foreignKeysMessages = new HashSet<f.t.o.c.b>(0);
                final HashSet<f.t.o.c.d_2> _indicesMessages = new HashSet<f.t.o.c.d_2>(0);
                final f.t.o.c _infoMessages = new f.t.o.c("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
                final f.t.o.c _existingMessages = f.t.o.c.a(_db, "messages");
                if (!_infoMessages.equals(_existingMessages)) {
                    return new i_2.b(false, "messages(io.zennedex.client.database.Message).\n"
                            + " Expected:\n" + _infoMessages + "\n"
                            + " Found:\n" + _existingMessages);
                }
                // Reached only when all three tables matched.
                return new i_2.b(true, null);
            }
        }, "a41248187ce481f0cd32e1d7a0b4cd47", "31aadce7ddbc7da8622ec6a5d77b834c");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // Checked before the helper is built, so a missing context fails here with a clear
        // message.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final f.v.a.c.b _sqliteConfig = new f.v.a.c.b(_context, _name, _openCallback, false);
        final f.v.a.c _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public f_2 createInvalidationTracker() {
        // No shadow tables or views; only history, contacts and messages are tracked, so a new
        // table must be added to this list too.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new f_2(this, _shadowTablesMap, _viewTables, "history", "contacts", "messages");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread.
        super.assertNotMainThread();
        final f.v.a.b _db = super.getOpenHelper().Y();
        try {
            // The three DELETEs share one transaction, so the tables are cleared together or, if
            // one fails, not at all.
            super.beginTransaction();
            ((f.v.a.g.a) _db).e.execSQL("DELETE FROM `history`");
            ((f.v.a.g.a) _db).e.execSQL("DELETE FROM `contacts`");
            ((f.v.a.g.a) _db).e.execSQL("DELETE FROM `messages`");
            super.setTransactionSuccessful();
        } finally {
            // SQLite cannot VACUUM inside an open transaction, so the checkpoint and VACUUM run
            // only after endTransaction. They run even if a DELETE threw.
            super.endTransaction();
            final f.v.a.g.a _database = (f.v.a.g.a) _db;
            // A full WAL checkpoint writes logged pages back to the main file; its result cursor
            // is closed at once.
            _database.f(new f.v.a.a("PRAGMA wal_checkpoint(FULL)")).close();
            // VACUUM is skipped when d() returns true.
            if (!_database.d()) {
                _database.e.execSQL("VACUUM");
            }
        }
    }

    @Override
    public HistoryDao history() {
        // Double-checked locking: the fast path takes no lock, and the second check under the lock
        // keeps two threads from building two DAOs.
        if (_historyDao != null) {
            return _historyDao;
        } else {
            synchronized(this) {
                if(_historyDao == null) {
                    _historyDao = new HistoryDao_Impl(this);
                }
                return _historyDao;
            }
        }
    }

    @Override
    public ContactDao contacts() {
        if (_contactDao != null) {
            return _contactDao;
        } else {
            synchronized(this) {
                if(_contactDao == null) {
                    _contactDao = new ContactDao_Impl(this);
                }
                return _contactDao;
            }
        }
    }

    @Override
    public MessageDao messages() {
        if (_messageDao != null) {
            return _messageDao;
        } else {
            synchronized(this) {
                if(_messageDao == null) {
                    _messageDao = new MessageDao_Impl(this);
                }
                return _messageDao;
            }
        }
    }
}
