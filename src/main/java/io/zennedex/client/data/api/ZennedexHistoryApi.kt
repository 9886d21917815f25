package io.zennedex.client.data.api

import k.ResponseBody
import o.Call
import o.l0.Body
import o.l0.GET
import o.l0.POST
import o.l0.Query

/**
 * Every endpoint takes the function key as the code query parameter, defaulted on each method.
 */
interface ZennedexHistoryApi {

    /**
     * Only deviceIdentity is required; limit falls back to 0 and since to null.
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
