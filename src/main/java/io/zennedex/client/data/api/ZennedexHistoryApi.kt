/*
 * Retrofit endpoints for call history: one GET reads it, and two POSTs delete entries or a
 * voicemail; each returns a Call that the caller must execute or enqueue.
 */
package io.zennedex.client.data.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ZennedexHistoryApi {

    /**
     * Retrofit drops the since query when it is null, but limit is always sent, as 0 by default.
     */
    @GET("CallHistory")
    fun history(
        @Query("deviceIdentity") deviceIdentity: String,
        @Query("code") code: String = "YOUR_FUNCTION_KEY",
        @Query("limit") limit: Int = 0,
        @Query("since") since: String? = null
    ): Call<HistoryResponse>

    @POST("DeleteCallHistories")
    fun deleteHistories(
        @Body request: DeleteHistoriesRequest,
        @Query("code") code: String = "YOUR_FUNCTION_KEY"
    ): Call<ResponseBody>

    @POST("DeleteVoicemail")
    fun deleteVoicemail(
        @Body request: DeleteVoicemailRequest,
        @Query("code") code: String = "YOUR_FUNCTION_KEY"
    ): Call<ResponseBody>
}
