/*
 * Retrofit interface for two POST endpoints, each returning a Call that the caller must execute or
 * enqueue.
 */
package io.zennedex.client.data.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface RegistrationRetrofitApi {
    /**
     * code defaults to a fixed query value, so callers normally omit it.
     */
    @POST("getActiveProducts")
    fun getAvailableSubscriptions(
        @Query("code")
        code: String = "YOUR_GET_ACTIVE_PRODUCTS_CODE"
    ): Call<SubscriptionsTypeResponse>

    /**
     * The request goes as the JSON body; code is sent as a query parameter.
     */
    @POST("verifyPurchase")
    fun verifyPurchase(
        @Body
        request: VerifyPurchaseRequest,
        @Query("code")
        code: String = "YOUR_VERIFY_PURCHASE_CODE"
    ): Call<VerifyPurchaseResponse>
}
