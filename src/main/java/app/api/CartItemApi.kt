/*
 * Declares suspend cart calls that return raw JsonObject bodies: a multipart image upload, and a
 * quick-add whose body map holds no null values.
 */
package app.api

import com.google.gson.JsonObject
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import java.util.HashMap

interface CartItemApi {
    @Multipart
    @POST("cart/{cart}/image")
    suspend fun uploadCartImage(
        @Path("cart") cartId: Long,
        @Part files: List<MultipartBody.Part>,
    ): JsonObject

    /**
     * Uses the same path as CartApi.addQuickItem, but the result stays an untyped JsonObject.
     */
    @POST("cart/{cart}/item/{product_id}/quick-add")
    suspend fun addQuickItem(
        @Path("cart") cartId: Any,
        @Path("product_id") productId: Long,
        @Body body: HashMap<String, Any>,
    ): JsonObject
}
