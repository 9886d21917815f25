/*
 * Request body sending a zennedexCode together with a pushToken.
 */
package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

data class RedeemRequest(
    @SerializedName("zennedexCode")
    val zennedexCode: String,
    @SerializedName("pushToken")
    val pushToken: String
)
