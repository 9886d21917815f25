package io.zennedex.client.data.api

import g.d.d.z.b

/**
 * Delete contact request
 *
 * @property contactId id of contact to delete.
 * @property deviceIdentity device identity.
 */
data class DeleteContactRequest(
    @field:b("contactId")
    val contactId: String,
    @field:b("deviceIdentity")
    val deviceIdentity: String,
)
