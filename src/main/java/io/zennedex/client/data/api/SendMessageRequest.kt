/*
 * Gson-mapped body carrying a device identity and an id, plus optional number and text strings for
 * a message.
 */
package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

data class SendMessageRequest(
    @SerializedName("deviceIdentity")
    val deviceIdentity: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("number")
    val number: String?,
    @SerializedName("text")
    val text: String?
)
