package io.zennedex.client.database;

import f.t.h_2;

/**
 * Declares one accessor per table; AppDatabase_Impl creates each accessor's DAO on first call and
 * caches it.
 */
public abstract class AppDatabase extends h_2 {
    public abstract HistoryDao history();

    public abstract ContactDao contacts();

    public abstract MessageDao messages();
}
