/*
 * Runs after a history entry has been stored: invoke delegates to perform, which logs that a call
 * was added along with the start time of the entry kept since construction.
 */
package io.zennedex.client.history;

import io.zennedex.client.History;

import l.k_2;
import l.p.b.a;
import l.p.c.j_2;

public final class HistoryStoredLogger extends j_2 implements a<k_2> {
    public final History $history;

    public HistoryStoredLogger(History history) {
        super(0);
        this.$history = history;
    }

    @Override
    public k_2 invoke() {
        this.perform();
        return k_2.a;
    }

    public final void perform() {
        q.a.a.d("Call added to database, start time " + this.$history.getStartTime());
    }
}
