package io.zennedex.client.data.api

import g.d.d.z.SerializedName

/**
 * Wire keys come from the serialized names, so renaming properties leaves the request format
 * unchanged.
 */
data class MarkMessagesReadRequest(
    @SerializedName("deviceIdentity")
    val deviceIdentity: String,
    @SerializedName("messageIds")
    val messageIds: List<String>
)
