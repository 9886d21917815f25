/*
 * Starts an in-app subscription purchase. Once connectivity is confirmed, it looks up the
 * subscription for the requested type and passes it to the repository's purchase call. It then
 * returns the resulting Flow of status updates for the caller to collect.
 */
package io.zennedex.client.domain.usecase

import io.zennedex.client.data.BranchIO
import io.zennedex.client.domain.Connectivity
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.IAPSubscriptionStatus
import io.zennedex.client.domain.IAPSubscriptionType
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.ConnectivityRepository
import io.zennedex.client.domain.repository.IAPSubscriptionRepository
import kotlinx.coroutines.flow.Flow

class PurchaseSubscriptionUseCase(
    private val subscriptionRepository: IAPSubscriptionRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val branchIO: BranchIO
) {
    suspend fun execute(type: IAPSubscriptionType): Try<Flow<IAPSubscriptionStatus>, FailureCause> {
        if (connectivityRepository.getCurrentConnectivity() is Connectivity.Disconnected)
            return Try.Failure(FailureCause.NotConnected)

        // A type with no matching subscription yields Unknown before any purchase is started or
        // logged.
        val subscription = subscriptionRepository.get(type) ?: return Try.Failure(FailureCause.Unknown)
        val purchase = subscriptionRepository.purchaseSubscription(subscription)
        // The purchase start is logged once the flow is obtained, before any status has been
        // emitted.
        branchIO.logInitPurchase()
        return Try.Success(purchase)
    }
}
