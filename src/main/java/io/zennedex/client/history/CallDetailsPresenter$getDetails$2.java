package io.zennedex.client.history;

import l.k_2;
import l.p.b.l_2;
import l.p.c.i_2;
import l.p.c.j_2;

import q.a.a;

/**
 * Shared stateless handler that passes a getDetails Throwable to a.c.
 */
public final class CallDetailsPresenter$getDetails$2 extends j_2 implements l_2<Throwable, k_2> {
    public static final CallDetailsPresenter$getDetails$2 INSTANCE = new CallDetailsPresenter$getDetails$2();

    @Override
    public Object invoke(Object error) {
        // A non-Throwable argument raises ClassCastException here.
        this.invoke((Throwable) error);
        return k_2.a;
    }

    public final void invoke(Throwable it) {
        i_2.f(it, "it");
        a.c(it);
    }

    public CallDetailsPresenter$getDetails$2() {
        super(1);
    }
}
