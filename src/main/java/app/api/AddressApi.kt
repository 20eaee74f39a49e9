/*
 * Declares the Retrofit endpoints for a customer's saved addresses, the store's branches, and
 * assigning one of them as a cart's shipping target. Each is a suspend call that returns the
 * decoded body. The paths are relative, so they resolve against the base URL of the Retrofit
 * instance that builds the proxy.
 */
package app.api

import com.google.gson.JsonObject
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.HashMap

interface AddressApi {
    @GET("address")
    suspend fun getAddresses(): ResponseListModel<BranchRestaurant?>?

    @GET("branches")
    suspend fun getBranches(): ResponseListModel<BranchRestaurant?>?

    @POST("cart/{cart}/assign-shipping")
    suspend fun assignShipping(@Path("cart") cartId: Long, @Body body: HashMap<String, Any?>): JsonObject

    /**
     * Creates an address from a free-form map body. updateLocation edits an address by id and
     * passes soft as a query parameter.
     */
    @POST("address/location")
    suspend fun saveLocation(@Body body: HashMap<String, Any?>): ResponseModel<BranchRestaurant?>?

    @PUT("address/location/{location_id}")
    suspend fun updateLocation(
        @Path("location_id") locationId: Long,
        @Query("soft") soft: Int,
        @Body body: HashMap<String, Any?>
    ): ResponseModel<BranchRestaurant?>?

    @DELETE("address/{location_id}")
    suspend fun deleteAddress(@Path("location_id") locationId: Long): ResponseModel<JsonObject?>?
}
