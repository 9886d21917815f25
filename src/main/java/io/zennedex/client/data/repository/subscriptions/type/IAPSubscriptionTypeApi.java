/*
 * Plain blocking call returning the subscriptions response that the repository filters for active
 * types.
 */
package io.zennedex.client.data.repository.subscriptions.type;

import io.zennedex.client.data.api.SubscriptionsTypeResponse;

public interface IAPSubscriptionTypeApi {
    SubscriptionsTypeResponse getSubscriptions();
}
