package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

/**
 * Delete voicemail request
 *
 * @property callId call id to delete.
 * @property deviceIdentity device identity.
 */
data class DeleteVoicemailRequest(
    @field:SerializedName("callId")
    val callId: String,
    @field:SerializedName("deviceIdentity")
    val deviceIdentity: String,
)
