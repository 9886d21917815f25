/*
 * Holds optional device identity, Twilio token and phone number values.
 */
package io.zennedex.client

data class Redeem(
    val deviceIdentity: String? = null,
    val twilioToken: String? = null,
    val phoneNumber: String? = null,
)
