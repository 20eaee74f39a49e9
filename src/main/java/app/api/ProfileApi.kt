/*
 * Declares account and profile calls: registration and verification flows, fetching the current
 * user, contact and multipart profile updates, and a token refresh. refreshToken alone returns a
 * Call instead of suspending, so it can be executed synchronously or enqueued by code outside a
 * coroutine.
 */
package app.api

import com.elmerio.model.LoginModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.User
import com.elmerio.model.components.order.BaseModel
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import java.util.HashMap

interface ProfileApi {
    @Multipart
    @POST("profile/update")
    suspend fun updateProfile(@Part files: List<MultipartBody.Part>): ResponseModel<User?>?

    @POST("auth/refresh")
    fun refreshToken(@Body body: HashMap<String, Any>): Call<ResponseBody>

    /**
     * type fills the auth/{type} segment here and in sendVerification. A null type is rejected by
     * Retrofit before any request is made.
     */
    @POST("auth/{type}/verify")
    suspend fun verifyAccount(
        @Path("type") type: String?,
        @Body body: HashMap<String, Any?>?
    ): LoginModel

    @POST("auth/resend_verification")
    suspend fun resendVerification(@Body body: HashMap<String, Any?>?): LoginModel

    @POST("auth/{type}/send_verification")
    suspend fun sendVerification(
        @Path("type") type: String?,
        @Body body: HashMap<String, Any?>?
    ): BaseModel?

    @POST("auth/register")
    suspend fun register(@Body body: HashMap<String, Any?>?): LoginModel

    @GET("auth/user")
    suspend fun getUser(): ResponseModel<User?>?


    @POST("profile/contacts/update")
    suspend fun updateContacts(@Body body: HashMap<String, Any>): BaseModel

}
