/*
 * Finds the Purchase behind a subscription, either from a concrete IAPSubscription or from its
 * IAPSubscriptionType, and acknowledges a Purchase, reporting success as a Boolean.
 */
package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.IAPSubscription;
import io.zennedex.client.domain.IAPSubscriptionType;
import io.zennedex.client.domain.Purchase;

import kotlin.coroutines.Continuation;

public interface PurchaseRepository {
    Object acknowledgePurchase(Purchase purchase, Continuation<? super Boolean> continuation);

    Object getPurchaseForSubscription(IAPSubscription iAPSubscription, Continuation<? super Purchase> continuation);

    Object getPurchaseForSubscriptionType(IAPSubscriptionType iAPSubscriptionType, Continuation<? super Purchase> continuation);
}
