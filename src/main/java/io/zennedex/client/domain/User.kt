/*
 * Immutable user record; userName may be null, and UserSettings is nested inside.
 */
package io.zennedex.client.domain

data class User(val phoneNumber: DomainPhoneNumber, val userName: String?, val settings: UserSettings)
