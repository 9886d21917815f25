/*
 * Abstract Room database exposing one data-access object each for history, contacts and messages.
 */
package io.zennedex.client.database;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract HistoryDao history();

    public abstract ContactDao contacts();

    public abstract MessageDao messages();
}
