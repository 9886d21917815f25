/*
 * Gson maps a JSON body whose "record" key holds an array into SubscriptionData entries, each
 * answering two checks by exact string comparison against the companion constants.
 */
package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

data class SubscriptionsTypeResponse(
    @SerializedName("record")
    val record: List<SubscriptionData>
) {

    data class SubscriptionData(
        @SerializedName("packageName")
        val packageName: String,
        @SerializedName("sku")
        val sku: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("purchaseType")
        val purchaseType: String
    ) {
        fun isActive(): Boolean {
            // The match is case-sensitive, so a status of "Active" or "ACTIVE" returns false.
            return status == STATUS_TYPE_ACTIVE
        }

        fun isSubscription(): Boolean {
            return purchaseType == PURCHASE_TYPE_SUBSCRIPTION
        }
    }

    companion object {
        private const val STATUS_TYPE_ACTIVE = "active"
        const val PURCHASE_TYPE_SUBSCRIPTION = "subscription"
    }
}
