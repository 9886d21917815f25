/*
 * Flags nested in User; latestAppVersion is the only field that may be null.
 */
package io.zennedex.client.domain

data class UserSettings(
  val hasSeenCallHistoryOnBoarding: Boolean,
  val loadPhoneBook: Boolean,
  val latestAppVersion: String?,
  val showNewContactDisclaimer: Boolean,
  val showContactUsageDisclaimer: Boolean
)
