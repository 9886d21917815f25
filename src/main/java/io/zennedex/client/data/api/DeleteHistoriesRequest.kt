package io.zennedex.client.data.api

import g.d.d.z.b

/**
 * Delete call histories request
 *
 * @property callIds call history ids to delete.
 * @property deviceIdentity device identity.
 */
data class DeleteHistoriesRequest(
    @field:b("callIds")
    val callIds: List<String>,
    @field:b("deviceIdentity")
    val deviceIdentity: String,
)
