package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

/**
 * Delete call histories request
 *
 * @property callIds call history ids to delete.
 * @property deviceIdentity device identity.
 */
data class DeleteHistoriesRequest(
    @field:SerializedName("callIds")
    val callIds: List<String>,
    @field:SerializedName("deviceIdentity")
    val deviceIdentity: String,
)
