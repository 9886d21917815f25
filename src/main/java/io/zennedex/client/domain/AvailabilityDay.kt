/*
 * Records whether a given weekday, stored as free text, is available.
 */
package io.zennedex.client.domain

data class AvailabilityDay(
	val dayOfWeek: String,
	val available: Boolean
)
