/*
 * Request body that Gson writes as JSON with a single "deviceIdentity" key.
 */
package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

data class TwilioRegisteredRequest(
    @SerializedName("deviceIdentity")
    val deviceIdentity: String
)
