/*
 * Request body that Gson serializes with the device identity and call id under the keys shown.
 */
package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

data class ClientInvitationReceivedRequest(
    @SerializedName("deviceIdentity")
    val deviceIdentity: String,
    @SerializedName("callId")
    val callId: String
)
