/*
 * Request body marking the listed message ids as read for one deviceIdentity.
 */
package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

data class MarkMessagesReadRequest(
    @SerializedName("deviceIdentity")
    val deviceIdentity: String,
    @SerializedName("messageIds")
    val messageIds: List<String>
)
