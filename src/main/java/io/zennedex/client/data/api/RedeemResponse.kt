package io.zennedex.client.data.api

import g.d.d.z.SerializedName

/**
 * Every field is nullable, so callers must check each one before use.
 */
data class RedeemResponse(
    @SerializedName("deviceIdentity")
    val deviceIdentity: String?,
    @SerializedName("twilioToken")
    val twilioToken: String?,
    @SerializedName("primaryZennedexNumber")
    val primaryZennedexNumber: String?
)
