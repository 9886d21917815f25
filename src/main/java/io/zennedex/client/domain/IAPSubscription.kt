/*
 * Describes one subscription product offer, with its price and free trial period kept as text.
 */
package io.zennedex.client.domain

data class IAPSubscription(
    val type: IAPSubscriptionType,
    val subscriptionId: String,
    val title: String,
    val description: String,
    val price: String,
    val freeTrialPeriod: String,
)
