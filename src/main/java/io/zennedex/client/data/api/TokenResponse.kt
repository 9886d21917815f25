/*
 * Gson reads the JSON "twilioToken" key into the twilioToken property.
 */
package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("twilioToken")
    val twilioToken: String
)
