/*
 * Wraps a single code string, so two codes are equal when their strings match.
 */
package io.zennedex.client.domain

data class RedeemCode(
    val code: String,
)
