/*
 * Holds an availability type, start and end times as plain strings, and AvailabilityDay entries.
 */
package io.zennedex.client.domain

data class UserAvailability(
  val type: AvailabilityType,
  val startTime: String,
  val endTime: String,
  val schedule: List<AvailabilityDay>
)
