/*
 * Wraps one identifier string, so two subscription types are equal when their identifiers match.
 */
package io.zennedex.client.domain

data class IAPSubscriptionType(
    val identifier: String,
)
