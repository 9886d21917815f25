/*
 * Possible outcomes of a subscription purchase flow; only a completed purchase carries data, the
 * billing library's Purchase object.
 */
package io.zennedex.client.data.repository.subscriptions

import com.android.billingclient.api.Purchase

sealed class PurchaseState {
    object None : PurchaseState()
    object InProgress : PurchaseState()
    data class Completed(val purchase: Purchase) : PurchaseState()
    object UserCancelled : PurchaseState()
    object UnknownError : PurchaseState()
    object InvalidSubscriptionId : PurchaseState()
}
