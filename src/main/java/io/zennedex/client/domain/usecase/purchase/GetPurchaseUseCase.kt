/*
 * Looks up the purchase for an in-app subscription type through a fixed chain of checks:
 * connectivity, then the subscription, then its purchase. Each failed check returns early with its
 * own PurchaseFailureCause, so the first missing piece decides which failure the caller sees.
 */
package io.zennedex.client.domain.usecase.purchase

import io.zennedex.client.domain.Connectivity
import io.zennedex.client.domain.IAPSubscriptionType
import io.zennedex.client.domain.Purchase
import io.zennedex.client.domain.PurchaseState
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.ConnectivityRepository
import io.zennedex.client.domain.repository.IAPSubscriptionRepository
import io.zennedex.client.domain.repository.PurchaseRepository

class GetPurchaseUseCase(
    private val subscriptionRepository: IAPSubscriptionRepository,
    private val purchaseRepository: PurchaseRepository,
    private val connectivityRepository: ConnectivityRepository,
) {

    suspend fun execute(type: IAPSubscriptionType): Try<Purchase, PurchaseFailureCause> {
        val connectivity = connectivityRepository.getCurrentConnectivity()

        if (connectivity is Connectivity.Disconnected) {
            return Try.Failure(PurchaseFailureCause.NotConnected)
        }

        // Fetch subscription
        val subscription = subscriptionRepository.get(type)
            ?: return Try.Failure(PurchaseFailureCause.SubscriptionNotFound)

        // Check for purchase
        val purchase = purchaseRepository.getPurchaseForSubscription(subscription)
            ?: return Try.Failure(PurchaseFailureCause.PurchaseNotFound)

        // A purchase that exists but whose state is UNSPECIFIED_STATE is reported like a missing
        // one, so callers get PurchaseNotFound in both cases.
        if (purchase.state == PurchaseState.UNSPECIFIED_STATE) {
            return Try.Failure(PurchaseFailureCause.PurchaseNotFound)
        }

        return Try.Success(purchase)
    }

}
