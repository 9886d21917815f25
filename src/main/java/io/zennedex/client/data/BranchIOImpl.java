/*
 * Sends each BranchIO event to the Branch SDK by building a BranchEvent of the matching standard
 * type and logging it against the Context captured at construction. Every method creates a fresh
 * event object, so calls are independent and share no state beyond that Context.
 */
package io.zennedex.client.data;

import android.content.Context;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BranchIOImpl implements BranchIO {

    private final Context context;

    public BranchIOImpl(final Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public void logCompleteTutorial() {
        new BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_TUTORIAL).logEvent(this.context);
    }

    @Override
    public void logInitPurchase() {
        new BranchEvent(BRANCH_STANDARD_EVENT.INITIATE_PURCHASE).logEvent(this.context);
    }

    @Override
    public void logLoginCompleted() {
        new BranchEvent(BRANCH_STANDARD_EVENT.LOGIN).logEvent(this.context);
    }

    @Override
    public void logSubscribe() {
        new BranchEvent(BRANCH_STANDARD_EVENT.SUBSCRIBE).logEvent(this.context);
    }
}
