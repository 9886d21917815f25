package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

data class VerifyPurchaseResponse(
    @SerializedName("record")
    val record: Record?
) {

    /**
     * Property names differ from JSON keys: "twilioToken" fills twilioIdentity and
     * "primaryZennedexNumber" fills number. Every field is nullable.
     */
    data class Record(
        @SerializedName("id")
        val id: String?,
        @SerializedName("userId")
        val userId: String?,
        @SerializedName("deviceIdentity")
        val zennedexIdentity: String?,
        @SerializedName("created")
        val created: Boolean?,
        @SerializedName("twilioToken")
        val twilioIdentity: String?,
        @SerializedName("newDevice")
        val newDevice: Boolean?,
        @SerializedName("primaryZennedexNumber")
        val number: String?
    )
}
