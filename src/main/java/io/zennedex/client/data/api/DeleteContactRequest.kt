package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

/**
 * Delete contact request
 *
 * @property contactId id of contact to delete.
 * @property deviceIdentity device identity.
 */
data class DeleteContactRequest(
    @field:SerializedName("contactId")
    val contactId: String,
    @field:SerializedName("deviceIdentity")
    val deviceIdentity: String,
)
