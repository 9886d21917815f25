/*
 * Retrofit endpoints for messages: SendMessage, MarkMessagesRead and DeleteMessages post a request
 * and parse a StatusResponse, while Messages reads a device's messages since a given point.
 */
package io.zennedex.client.data.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ZennedexMessagesApi {

    @POST("SendMessage")
    fun sendMessage(
        @Body request: SendMessageRequest,
        @Query("code") code: String = "YOUR_FUNCTION_KEY"
    ): Call<StatusResponse>

    @GET("Messages")
    fun getMessages(
        @Query("since") since: String,
        @Query("deviceIdentity") deviceIdentity: String,
        @Query("code") code: String = "YOUR_FUNCTION_KEY"
    ): Call<MessagesResponse>

    /**
     * Unlike the other methods here, code has no default, so every caller must pass it explicitly.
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
