/*
 * Three purchase failure causes: connection, missing subscription, missing purchase.
 */
package io.zennedex.client.domain.usecase.purchase

enum class PurchaseFailureCause {
    NotConnected, SubscriptionNotFound, PurchaseNotFound
}
