package io.zennedex.client.data.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The contacts endpoints that the contacts DTOs imply. No path names them in the code, so these
 * paths are a guess made after the other endpoints.
 */
interface ZennedexContactsApi {
    @GET("Contacts")
    fun contacts(
        @Query("deviceIdentity") deviceIdentity: String,
        @Query("code") code: String = "YOUR_FUNCTION_KEY"
    ): Call<ContactsResponse>

    @POST("SaveContact")
    fun saveContact(
        @Body request: SaveContactRequest,
        @Query("code") code: String = "YOUR_FUNCTION_KEY"
    ): Call<SaveContactResponse>

    @POST("DeleteContact")
    fun deleteContact(
        @Body request: DeleteContactRequest,
        @Query("code") code: String = "YOUR_FUNCTION_KEY"
    ): Call<ResponseBody>
}
