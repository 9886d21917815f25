/*
 * Looks up an IAPSubscription by its type and starts purchases or upgrades.
 */
package io.zennedex.client.domain.repository;

import kotlinx.coroutines.flow.Flow;

import io.zennedex.client.domain.IAPSubscription;
import io.zennedex.client.domain.IAPSubscriptionStatus;
import io.zennedex.client.domain.IAPSubscriptionType;

import kotlin.coroutines.Continuation;

public interface IAPSubscriptionRepository {
    Object get(IAPSubscriptionType iAPSubscriptionType, Continuation<? super IAPSubscription> continuation);

    /**
     * Suspends only until a Flow is available, and status updates then arrive as
     * IAPSubscriptionStatus values collected from that Flow.
     */
    Object purchaseSubscription(IAPSubscription iAPSubscription, Continuation<? super Flow<? extends IAPSubscriptionStatus>> continuation);

    /**
     * Takes both the current and the replacement subscription and returns the same kind of status
     * Flow.
     */
    Object upgradeSubscription(IAPSubscription oldSubscription, IAPSubscription newSubscription, Continuation<? super Flow<? extends IAPSubscriptionStatus>> continuation);
}
