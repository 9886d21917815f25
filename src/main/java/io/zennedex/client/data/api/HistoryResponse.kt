/*
 * Gson model of a call-history reply: a list of call entries plus a sequence string. Gson maps
 * fields by their @SerializedName keys, so renaming a Kotlin property keeps the JSON mapping.
 */
package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

data class HistoryResponse(
    @SerializedName("callHistories")
    val callHistories: List<Entry>,
    @SerializedName("sequence")
    val sequence: String
) {
    /**
     * Only id is non-nullable; any other key missing from the JSON leaves its field null, so
     * readers must check each one.
     */
    data class Entry(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String?,
        @SerializedName("number")
        val number: String?,
        @SerializedName("numberType")
        val numberType: String?,
        /**
         * Either "In" for incoming calls, or "Out" for outgoing calls.
         */
        @SerializedName("directionName")
        val directionName: String?,
        @SerializedName("answered")
        val answered: Boolean?,
        @SerializedName("startTime")
        val startTime: String?,
        @SerializedName("voicemail")
        val voicemail: Voicemail? = null
    ) {
        /**
         * Every field defaults to null and may be absent.
         */
        data class Voicemail(
            @SerializedName("url")
            val url : String? = null,
            @SerializedName("lengthSeconds")
            val lengthSeconds : Double? = null,
            @SerializedName("played")
            val played : Boolean? = null,
            @SerializedName("callId")
            val callId : String? = null
        )

        /**
         * Matching directionName against these is case-sensitive.
         */
        companion object {
            const val DIRECTION_IN = "In"
            const val DIRECTION_OUT = "Out"
        }
    }
}
