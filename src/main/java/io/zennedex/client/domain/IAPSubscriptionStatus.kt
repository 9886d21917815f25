/*
 * A sealed set of subscription purchase outcomes, so a `when` over them can be exhaustive; only
 * Purchased carries data, the completed Purchase.
 */
package io.zennedex.client.domain

sealed class IAPSubscriptionStatus {
    object Active: IAPSubscriptionStatus()
    object PurchaseInProgress: IAPSubscriptionStatus()
    object PurchaseCancelled: IAPSubscriptionStatus()
    object PurchaseFailed: IAPSubscriptionStatus()
    data class Purchased(val purchase: Purchase): IAPSubscriptionStatus()
}
