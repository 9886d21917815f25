package io.zennedex.client.data;

import android.content.Context;

import i.a.b.v0.a;
import i.a.b.v0.c;

import k.q.c.j_2;

/**
 * Each call creates a new event object and hands it the stored context at once. Nothing is batched
 * or kept between calls.
 */
public final class BranchIOImpl implements BranchIO {

    private final Context context;

    /**
     * This context is held for the object's whole life and used for every logged event.
     */
    public BranchIOImpl(final Context context) {
        j_2.f(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public void logCompleteTutorial() {
        new c(a.COMPLETE_TUTORIAL).a(this.context);
    }

    @Override
    public void logInitPurchase() {
        new c(a.INITIATE_PURCHASE).a(this.context);
    }

    @Override
    public void logLoginCompleted() {
        new c(a.LOGIN).a(this.context);
    }

    @Override
    public void logSubscribe() {
        new c(a.SUBSCRIBE).a(this.context);
    }
}
