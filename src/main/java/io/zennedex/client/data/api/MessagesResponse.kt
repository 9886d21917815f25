/*
 * Gson model of a messages reply; both the message list and the sequence are null when absent.
 */
package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

data class MessagesResponse(
    @SerializedName("messages")
    val messages: List<MessageResponse>? = null,
    @SerializedName("sequence")
    val sequence: String? = null
) {
    /**
     * The JSON key receivedUtc is read into the property time, so the two names differ.
     */
    data class MessageResponse(
        @SerializedName("id")
        val id: String,
        @SerializedName("number")
        val number: String? = null,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("direction")
        val direction: String? = null,
        @SerializedName("receivedUtc")
        val time: String? = null,
        @SerializedName("status")
        val status: String? = null
    ) {
        /**
         * Only an outgoing constant exists; any other direction, including null, is not equal to
         * it.
         */
        companion object {
            const val DIRECTION_OUT = "Out"
        }
    }
}
