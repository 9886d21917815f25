@file:JvmName("SubscriptionsJoins")

package io.zennedex.client.data.repository.subscriptions

// Kotlin form of the mapping that stands as a Java file facade.

fun com.android.billingclient.api.Purchase.toPurchase() = MappingsKt.toPurchase(this)
