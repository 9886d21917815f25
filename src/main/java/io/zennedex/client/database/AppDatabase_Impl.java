/*
 * Concrete Room database for the history, contacts and messages tables. createOpenHelper builds
 * the SQLite helper whose delegate creates, drops and validates those three tables,
 * createInvalidationTracker registers the same tables for change tracking, and clearAllTables
 * empties them. The open callback stores the live connection and starts the invalidation tracker
 * each time the database opens. The three DAO getters each lazily build one implementation and
 * pass it this database, so every DAO shares its connection and transactions. The table shapes
 * appear three times (creation SQL, validation maps, tracker list) and must be changed together.
 */
package io.zennedex.client.database;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Cached DAO instance, volatile so that the unlocked fast-path read in history() sees a fully
    // built object published by another thread.
    private volatile HistoryDao _historyDao;

    // Same lazy, volatile caching as _historyDao, used by contacts().
    private volatile ContactDao _contactDao;

    // Same lazy, volatile caching as _historyDao, used by messages().
    private volatile MessageDao _messageDao;

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // The integer passed to Delegate is the schema version RoomOpenHelper compares with the
        // stored one to choose between create, migrate or destructive fallback, so it must be
        // raised whenever a table below changes; the two trailing strings are identity hashes
        // checked against room_master_table on open.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(36) {
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                final androidx.sqlite.db.SupportSQLiteDatabase _database = _db;
                // Column types and NOT NULL flags here must match the TableInfo expectations in
                // onValidateSchema exactly, or validation fails; IF NOT EXISTS leaves an existing
                // table untouched.
                _database.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` TEXT NOT NULL, `number` TEXT, `answered` INTEGER NOT NULL, `startTime` INTEGER, `outbound` INTEGER NOT NULL, `voicemail` TEXT, PRIMARY KEY(`id`))");
                _database.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `photoSource` TEXT, `isPhone` INTEGER NOT NULL, `notes` TEXT, `company` TEXT, `numbers` TEXT NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _database.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `number` TEXT NOT NULL, `text` TEXT, `time` INTEGER, `outbound` INTEGER NOT NULL, `status` TEXT, PRIMARY KEY(`id`))");
                // room_master_table keeps the identity hash in a single row with id 42; INSERT OR
                // REPLACE overwrites that row, so repeated creation still leaves one row.
                _database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a41248187ce481f0cd32e1d7a0b4cd47')");
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                final androidx.sqlite.db.SupportSQLiteDatabase _database = _db;
                // Used when Room falls back to destructive migration: the three tables are dropped
                // so createAllTables can rebuild them empty, and their data is lost.
                _database.execSQL("DROP TABLE IF EXISTS `history`");
                _database.execSQL("DROP TABLE IF EXISTS `contacts`");
                _database.execSQL("DROP TABLE IF EXISTS `messages`");
                if (mCallbacks != null) {
                    // the callbacks have nothing to do here; only checked for null
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    // the callbacks have nothing to do here; only checked for null
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Records the connection first, then installs the invalidation tracker on it, and
                // only after that runs each registered callback's onOpen, in that order.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Drops any FTS synchronization triggers present before migrations run.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsHistory = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
                // Column arguments are name, SQL type, not-null flag, primary-key position (1 for
                // id, 0 otherwise), default value (none) and a created-from marker; for example
                // number here is TEXT, nullable and not part of the key.
                _columnsHistory.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsHistory.put("number", new androidx.room.util.TableInfo.Column("number", "TEXT", false, 0, null, 1));
                _columnsHistory.put("answered", new androidx.room.util.TableInfo.Column("answered", "INTEGER", true, 0, null, 1));
                _columnsHistory.put("startTime", new androidx.room.util.TableInfo.Column("startTime", "INTEGER", false, 0, null, 1));
                _columnsHistory.put("outbound", new androidx.room.util.TableInfo.Column("outbound", "INTEGER", true, 0, null, 1));
                _columnsHistory.put("voicemail", new androidx.room.util.TableInfo.Column("voicemail", "TEXT", false, 0, null, 1));
                // Neither a foreign key nor an index is expected on history.
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesHistory = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoHistory = new androidx.room.util.TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
                // A missing history table reads back with no columns and so fails the comparison.
                final androidx.room.util.TableInfo _existingHistory = androidx.room.util.TableInfo.read(_db, "history");
                if (!_infoHistory.equals(_existingHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "history(io.zennedex.client.database.History).\n"
                            + " Expected:\n" + _infoHistory + "\n"
                            + " Found:\n" + _existingHistory);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsContacts = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
                _columnsContacts.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsContacts.put("firstName", new androidx.room.util.TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
                _columnsContacts.put("lastName", new androidx.room.util.TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
                _columnsContacts.put("photoSource", new androidx.room.util.TableInfo.Column("photoSource", "TEXT", false, 0, null, 1));
                _columnsContacts.put("isPhone", new androidx.room.util.TableInfo.Column("isPhone", "INTEGER", true, 0, null, 1));
                _columnsContacts.put("notes", new androidx.room.util.TableInfo.Column("notes", "TEXT", false, 0, null, 1));
                _columnsContacts.put("company", new androidx.room.util.TableInfo.Column("company", "TEXT", false, 0, null, 1));
                // Apart from id, numbers is the only NOT NULL text column in contacts, so the
                // converted phone-number text may never be null.
                _columnsContacts.put("numbers", new androidx.room.util.TableInfo.Column("numbers", "TEXT", true, 0, null, 1));
                _columnsContacts.put("deleted", new androidx.room.util.TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesContacts = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoContacts = new androidx.room.util.TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
                final androidx.room.util.TableInfo _existingContacts = androidx.room.util.TableInfo.read(_db, "contacts");
                if (!_infoContacts.equals(_existingContacts)) {
                    return new RoomOpenHelper.ValidationResult(false, "contacts(io.zennedex.client.database.Contact).\n"
                            + " Expected:\n" + _infoContacts + "\n"
                            + " Found:\n" + _existingContacts);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMessages = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
                _columnsMessages.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
                // Unlike number in history, number in messages is NOT NULL.
                _columnsMessages.put("number", new androidx.room.util.TableInfo.Column("number", "TEXT", true, 0, null, 1));
                _columnsMessages.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", false, 0, null, 1));
                _columnsMessages.put("time", new androidx.room.util.TableInfo.Column("time", "INTEGER", false, 0, null, 1));
                _columnsMessages.put("outbound", new androidx.room.util.TableInfo.Column("outbound", "INTEGER", true, 0, null, 1));
                _columnsMessages.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", false, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesMessages = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoMessages = new androidx.room.util.TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
                final androidx.room.util.TableInfo _existingMessages = androidx.room.util.TableInfo.read(_db, "messages");
                if (!_infoMessages.equals(_existingMessages)) {
                    return new RoomOpenHelper.ValidationResult(false, "messages(io.zennedex.client.database.Message).\n"
                            + " Expected:\n" + _infoMessages + "\n"
                            + " Found:\n" + _existingMessages);
                }
                // All three tables matched, so the open continues.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a41248187ce481f0cd32e1d7a0b4cd47", "31aadce7ddbc7da8622ec6a5d77b834c");
        // The file name comes from the Room configuration; a null name gives an in-memory database
        // under the SupportSQLiteOpenHelper contract.
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the configuration creates the real helper, which calls _openCallback
        // for creation, upgrades and opens.
        final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views are declared, so both maps are empty and the tracker
        // observes just the three listed tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history", "contacts", "messages");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread, since the deletes and VACUUM below block.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction, so either every table is emptied or, on
            // failure, none is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `history`");
            _db.execSQL("DELETE FROM `contacts`");
            _db.execSQL("DELETE FROM `messages`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            final androidx.sqlite.db.SupportSQLiteDatabase _database = _db;
            _database.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped while a transaction is still open.
            if (!_database.inTransaction()) {
                _database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public HistoryDao history() {
        // Double-checked lazy creation: once the DAO exists, reads skip the lock; the second check
        // under the lock makes concurrent first callers share one HistoryDao_Impl.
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
        // Same double-checked lazy creation as history(), producing one ContactDao_Impl.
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
        // Same double-checked lazy creation as history(), producing one MessageDao_Impl.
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
