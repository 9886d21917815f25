/*
 * Failure callback for history inserts. invoke passes the throwable to q.a.a.c and returns without
 * rethrowing it, and the stateless class is shared through INSTANCE.
 */
package io.zennedex.client.history;

import l.k_2;
import l.p.b.l_2;
import l.p.c.j_2;

public final class StoreErrorHandler extends j_2 implements l_2<Throwable, k_2> {
    public static final StoreErrorHandler INSTANCE = new StoreErrorHandler();

    public StoreErrorHandler() {
        super(1);
    }

    @Override
    public k_2 invoke(Throwable throwable) {
        q.a.a.c(throwable);
        return k_2.a;
    }
}
