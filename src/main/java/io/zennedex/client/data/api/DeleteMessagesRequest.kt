package io.zennedex.client.data.api

import g.d.d.z.b

/**
 * Delete messages request
 *
 * @property messageIds message ids to delete.
 * @property deviceIdentity device identity.
 */
data class DeleteMessagesRequest(
    @field:b("messageIds")
    val messageIds: List<String>,
    @field:b("deviceIdentity")
    val deviceIdentity: String,
)
