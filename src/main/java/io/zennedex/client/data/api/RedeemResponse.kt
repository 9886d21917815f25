/*
 * Gson model whose three fields are all nullable, so a reply missing any key still parses.
 */
package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

data class RedeemResponse(
    @SerializedName("deviceIdentity")
    val deviceIdentity: String?,
    @SerializedName("twilioToken")
    val twilioToken: String?,
    @SerializedName("primaryZennedexNumber")
    val primaryZennedexNumber: String?
)
