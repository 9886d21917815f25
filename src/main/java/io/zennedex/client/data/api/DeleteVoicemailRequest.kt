package io.zennedex.client.data.api

import g.d.d.z.b

/**
 * Delete voicemail request
 *
 * @property callId call id to delete.
 * @property deviceIdentity device identity.
 */
data class DeleteVoicemailRequest(
    @field:b("callId")
    val callId: String,
    @field:b("deviceIdentity")
    val deviceIdentity: String,
)
