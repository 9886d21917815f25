package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.IAPSubscription;
import io.zennedex.client.domain.IAPSubscriptionType;
import io.zennedex.client.domain.Purchase;

import k.o.d_2;

public interface PurchaseRepository {
    /**
     * Reports through a Boolean whether the acknowledgement succeeded.
     */
    Object acknowledgePurchase(Purchase purchase, d_2<? super Boolean> continuation);

    /**
     * A purchase can be looked up by a concrete subscription or by its type.
     */
    Object getPurchaseForSubscription(IAPSubscription iAPSubscription, d_2<? super Purchase> continuation);

    Object getPurchaseForSubscriptionType(IAPSubscriptionType iAPSubscriptionType, d_2<? super Purchase> continuation);
}
