/*
 * Retrofit endpoints for redeeming and deregistering a device, reporting registration events, and
 * reading device status, tokens and do-not-disturb settings. Relative paths resolve against the
 * Retrofit base URL, and each method returns a Call that the caller must execute or enqueue. The
 * code query defaults to a fixed string unless a caller passes one.
 */
package io.zennedex.client.data.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ZennedexServerRegistrationApi {

    @POST("RedeemZennedexCode")
    fun redeem(
        @Body request: RedeemRequest,
        @Query("code") code: String = "YOUR_FUNCTION_KEY"
    ): Call<RedeemResponse>

    /**
     * Deregister and both event reports return an unparsed ResponseBody.
     */
    @POST("Deregister")
    fun deactivate(
        @Body request: DeactivateRequest,
        @Query("code") code: String = "YOUR_FUNCTION_KEY"
    ): Call<ResponseBody>

    @POST("TwilioRegistered")
    fun twilioRegistered(
        @Body request: TwilioRegisteredRequest,
        @Query("code") code: String = "YOUR_FUNCTION_KEY"
    ): Call<ResponseBody>

    @POST("ClientInvitationReceived")
    fun clientInvitationReceived(
        @Body request: ClientInvitationReceivedRequest,
        @Query("code") code: String = "YOUR_FUNCTION_KEY"
    ): Call<ResponseBody>

    /**
     * deviceIdentity fills a path segment, which Retrofit URL-encodes, unlike the query-based
     * endpoints.
     */
    @GET("checkDeviceStatus/{deviceIdentity}")
    fun checkDeviceStatus(
        @Path("deviceIdentity") deviceIdentity: String,
        @Query("code") code: String = "YOUR_FUNCTION_KEY"
    ): Call<DeviceStatusResponse>

    /**
     * platform is sent as Android unless the caller overrides it.
     */
    @GET("token")
    fun token(
        @Query("deviceIdentity") deviceIdentity: String,
        @Query("code") code: String = "YOUR_FUNCTION_KEY",
        @Query("platform") platform: String = "Android"
    ): Call<TokenResponse>

    @GET("DoNotDisturb")
    fun doNotDisturb(
        @Query("deviceIdentity") deviceIdentity: String,
        @Query("code") code: String = "YOUR_FUNCTION_KEY"
    ): Call<DoNotDisturbResponse>

    @POST("SetDoNotDisturb")
    fun setDoNotDisturb(
        @Body request: SetDoNotDisturbRequest,
        @Query("code") code: String = "YOUR_FUNCTION_KEY"
    ): Call<StatusResponse>
}
