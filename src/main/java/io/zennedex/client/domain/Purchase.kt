/*
 * Holds one purchase record: its order ID and token, whether it was acknowledged, and its state.
 */
package io.zennedex.client.domain

data class Purchase(
    val subscriptionId: String,
    val orderId: String,
    val token: String,
    val acknowledged: Boolean,
    val state: PurchaseState
)
