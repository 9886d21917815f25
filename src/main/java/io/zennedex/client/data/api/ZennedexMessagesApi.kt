package io.zennedex.client.data.api

import o.Call
import o.l0.Body
import o.l0.GET
import o.l0.POST
import o.l0.Query

interface ZennedexMessagesApi {

    @POST("SendMessage")
    fun sendMessage(
        @Body request: SendMessageRequest,
        @Query("code") code: String = "YOUR_FUNCTION_KEY"
    ): Call<StatusResponse>

    /**
     * since is required here, unlike in the history call.
     */
    @GET("Messages")
    fun getMessages(
        @Query("since") since: String,
        @Query("deviceIdentity") deviceIdentity: String,
        @Query("code") code: String = "YOUR_FUNCTION_KEY"
    ): Call<MessagesResponse>

    /**
     * Unlike the other calls here, code has no default, so every caller must pass the key.
     */
    @POST("MarkMessagesRead")
    fun markMessagesRead(
        @Body request: MarkMessagesReadRequest,
        @Query("code") code: String
    ): Call<StatusResponse>

    @POST("DeleteMessages")
    fun deleteMessages(
        @Body request: DeleteMessagesRequest,
        @Query("code") code: String = "YOUR_FUNCTION_KEY"
    ): Call<StatusResponse>
}
