/*
 * Declares bodiless POST calls that end the session or delete the customer's account.
 */
package app.api

import com.google.gson.JsonObject
import retrofit2.http.POST

interface AuthApi {
    @POST("auth/logout")
    suspend fun logout(): JsonObject

    @POST("customers/delete_account")
    suspend fun deleteAccount(): JsonObject
}
