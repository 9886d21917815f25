/*
 * Request body that Gson writes as JSON; subscriptionId and purchaseToken are required non-null
 * strings, while installationId and pushToken may be null.
 */
package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

data class VerifyPurchaseRequest(
    @SerializedName("subscriptionId")
    val subscriptionId: String,
    @SerializedName("purchaseToken")
    val purchaseToken: String,
    @SerializedName("installationId")
    val installationId: String?,
    @SerializedName("pushToken")
    val pushToken: String?
)
