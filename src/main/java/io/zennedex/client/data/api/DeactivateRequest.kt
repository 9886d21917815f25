/*
 * Request body in which the deviceIdentity property goes out under the JSON key "identity".
 */
package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

data class DeactivateRequest(
    @SerializedName("identity")
    val deviceIdentity: String
)
