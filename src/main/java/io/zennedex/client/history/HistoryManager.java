/*
 * Stores one History entry through the database's history access. It passes the resulting store
 * operation to a call together with StoreErrorHandler for failures and a per-entry
 * HistoryStoredLogger for completion. The only state is the database given to the constructor.
 */
package io.zennedex.client.history;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import io.zennedex.client.History;
import io.zennedex.client.database.AppDatabase;

import l.k_2;
import l.p.b.a;
import l.p.b.l_2;

public final class HistoryManager {

    private final AppDatabase database;

    // Inserts the entry on the IO scheduler and logs the outcome
    @SuppressLint("CheckResult")
    public final void store(@NonNull History history) {
        j.a.a0.b.a store = database.history().add(history).j(j.a.a0.i.a.b_3);
        l_2<Throwable, k_2> onError = StoreErrorHandler.INSTANCE;
        // A new logger is made for each call so that it carries this entry and can report its
        // start time.
        a<k_2> onComplete = new HistoryStoredLogger(history);
        j.a.a0.g.a.d(store, onError, onComplete);
    }

    public HistoryManager(@NonNull AppDatabase database) {
        super();
        this.database = database;
    }

}
