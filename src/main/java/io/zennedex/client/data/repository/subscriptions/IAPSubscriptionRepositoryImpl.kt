/*
 * Bridges the Google Play Billing data source to the domain layer by turning billing types into
 * domain subscription types. Lookups fetch the SKU details for a subscription type and copy their
 * fields into an IAPSubscription. Purchase and upgrade calls hand only subscription ids to the
 * data source and map each PurchaseState its flow emits to an IAPSubscriptionStatus. The class
 * keeps no state beyond the injected data source.
 */
package io.zennedex.client.data.repository.subscriptions

import com.android.billingclient.api.SkuDetails
import io.zennedex.client.domain.IAPSubscription
import io.zennedex.client.domain.IAPSubscriptionStatus
import io.zennedex.client.domain.IAPSubscriptionType
import io.zennedex.client.domain.repository.IAPSubscriptionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IAPSubscriptionRepositoryImpl(private val googleBilling: GoogleBillingDataSource) :
    IAPSubscriptionRepository {

    /**
     * Copies the SKU's id, title, description, price and free-trial period into a domain
     * subscription tagged with the requested type.
     */
    private fun mapToSubscription(skuDetails: SkuDetails, type: IAPSubscriptionType): IAPSubscription {
        val subscriptionId = skuDetails.sku
        val subscriptionTitle = skuDetails.title
        val subscriptionDescription = skuDetails.description
        val subscriptionPrice = skuDetails.price
        val freeTrialPeriod = skuDetails.freeTrialPeriod
        return IAPSubscription(
            type,
            subscriptionId,
            subscriptionTitle,
            subscriptionDescription,
            subscriptionPrice,
            freeTrialPeriod
        )
    }

    /**
     * The when covers every PurchaseState case; both error cases collapse into PurchaseFailed, so
     * callers cannot tell them apart, and only Completed carries data, its purchase converted by
     * toPurchase.
     */
    fun mapToSubscriptionStatus(it: PurchaseState): IAPSubscriptionStatus {
        return when (it) {
            is PurchaseState.None -> IAPSubscriptionStatus.Active
            is PurchaseState.InProgress -> IAPSubscriptionStatus.PurchaseInProgress
            is PurchaseState.UserCancelled -> IAPSubscriptionStatus.PurchaseCancelled
            is PurchaseState.UnknownError, is PurchaseState.InvalidSubscriptionId -> IAPSubscriptionStatus.PurchaseFailed
            is PurchaseState.Completed -> IAPSubscriptionStatus.Purchased(it.purchase.toPurchase())
        }
    }

    override suspend fun get(type: IAPSubscriptionType): IAPSubscription? {
        val skuDetails = googleBilling.getSubscriptionSkuDetails(type)
        // If the data source finds no SKU for the type, the result is null rather than a
        // subscription.
        return skuDetails?.let { mapToSubscription(it, type) }
    }

    override suspend fun purchaseSubscription(subscription: IAPSubscription): Flow<IAPSubscriptionStatus> =
        googleBilling.purchaseSubscription(skuId = subscription.subscriptionId).map {
            mapToSubscriptionStatus(it)
        }

    override suspend fun upgradeSubscription(
        oldSubscription: IAPSubscription,
        newSubscription: IAPSubscription
    ): Flow<IAPSubscriptionStatus> =
        googleBilling.upgradeSubscription(oldSkuId = oldSubscription.subscriptionId, newSkuId = newSubscription.subscriptionId).map {
            mapToSubscriptionStatus(it)
        }

}
