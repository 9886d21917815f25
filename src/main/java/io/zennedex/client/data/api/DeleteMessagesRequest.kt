package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

/**
 * Delete messages request
 *
 * @property messageIds message ids to delete.
 * @property deviceIdentity device identity.
 */
data class DeleteMessagesRequest(
    @field:SerializedName("messageIds")
    val messageIds: List<String>,
    @field:SerializedName("deviceIdentity")
    val deviceIdentity: String,
)
