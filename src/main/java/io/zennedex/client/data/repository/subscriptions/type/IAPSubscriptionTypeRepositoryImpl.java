/*
 * Reads subscription records from the API and keeps each active subscription's sku as an
 * IAPSubscriptionType. The API call blocks and the continuation is ignored, so the suspend-style
 * method returns its list directly without suspending.
 */
package io.zennedex.client.data.repository.subscriptions.type;

import io.zennedex.client.data.api.SubscriptionsTypeResponse;
import io.zennedex.client.domain.IAPSubscriptionType;
import io.zennedex.client.domain.repository.IAPSubscriptionTypeRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class IAPSubscriptionTypeRepositoryImpl implements IAPSubscriptionTypeRepository {

    private final IAPSubscriptionTypeApi api;

    public IAPSubscriptionTypeRepositoryImpl(IAPSubscriptionTypeApi api) {
        Intrinsics.checkParameterIsNotNull(api, "api");
        this.api = api;
    }

    @Override
    public Object getActiveSubscriptionType(Continuation<? super List<IAPSubscriptionType>> $completion) {
        List<IAPSubscriptionType> types;
        SubscriptionsTypeResponse response = api.getSubscriptions();
        // A null response yields null rather than an empty list, while a response with no matching
        // records yields an empty list.
        if (response != null) {
            types = new ArrayList<>();
            // Only active subscription records are mapped to subscription types
            for (SubscriptionsTypeResponse.SubscriptionData data : response.getRecord()) {
                // Both flags must be true, so an active record that is not a subscription is
                // skipped; the list keeps the order of the records.
                if (data.isActive() && data.isSubscription()) {
                    types.add(new IAPSubscriptionType(data.getSku()));
                }
            }
        } else {
            types = null;
        }
        return types;
    }
}
