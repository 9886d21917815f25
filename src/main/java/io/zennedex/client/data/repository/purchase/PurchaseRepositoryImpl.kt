/*
 * Adapts the Google Billing data source to the domain purchase repository: acknowledgement passes
 * only the purchase token through, and both lookups query the data source by a SKU string, mapping
 * any result to a domain Purchase or returning null when nothing matches.
 */
package io.zennedex.client.data.repository.purchase

import io.zennedex.client.data.repository.subscriptions.GoogleBillingDataSource
import io.zennedex.client.data.repository.subscriptions.toPurchase
import io.zennedex.client.domain.IAPSubscription
import io.zennedex.client.domain.IAPSubscriptionType
import io.zennedex.client.domain.Purchase
import io.zennedex.client.domain.repository.PurchaseRepository

class PurchaseRepositoryImpl(
    private val dataSource: GoogleBillingDataSource
) : PurchaseRepository {

    override suspend fun acknowledgePurchase(purchase: Purchase) =
        dataSource.acknowledgePurchase(purchase.token)

    override suspend fun getPurchaseForSubscription(subscription: IAPSubscription): Purchase? {
        val iapPurchase = dataSource.getPurchaseForSku(subscription.subscriptionId)
        return iapPurchase?.toPurchase()
    }

    override suspend fun getPurchaseForSubscriptionType(type: IAPSubscriptionType): Purchase? {
        // Same lookup as above, keyed by the type's identifier instead of a concrete subscription
        // id.
        val iapPurchase = dataSource.getPurchaseForSku(type.identifier)
        return iapPurchase?.toPurchase()
    }
}
