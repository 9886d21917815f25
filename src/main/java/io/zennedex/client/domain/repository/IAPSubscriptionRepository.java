package io.zennedex.client.domain.repository;

import d.a.b2.b;

import io.zennedex.client.domain.IAPSubscription;
import io.zennedex.client.domain.IAPSubscriptionStatus;
import io.zennedex.client.domain.IAPSubscriptionType;

import k.o.d_2;

public interface IAPSubscriptionRepository {
    Object get(IAPSubscriptionType iAPSubscriptionType, d_2<? super IAPSubscription> continuation);

    /**
     * Purchase and upgrade yield a b of IAPSubscriptionStatus, not a single status.
     */
    Object purchaseSubscription(IAPSubscription iAPSubscription, d_2<? super b<? extends IAPSubscriptionStatus>> continuation);

    /**
     * Both the current subscription and its replacement must be given.
     */
    Object upgradeSubscription(IAPSubscription oldSubscription, IAPSubscription newSubscription, d_2<? super b<? extends IAPSubscriptionStatus>> continuation);
}
