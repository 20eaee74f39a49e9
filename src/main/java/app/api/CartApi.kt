/*
 * Declares suspend Retrofit calls for a server-side cart: getting an id, binding it, reading its
 * contents and status, and changing items, coupons and uploaded option images. Cart ids are typed
 * Any? and Retrofit writes them into the path as text, so a Long or a String both work. A null id
 * makes Retrofit reject the call before sending it. getCartStatus sends validate_cart as true or
 * false on every request. Several calls return a raw JsonObject payload, so callers read those
 * fields by key.
 */
package app.api

import com.google.gson.JsonObject
import com.elmerio.model.CartModel
import com.elmerio.model.CartStatus
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.UpdateCartModel
import com.elmerio.model.components.order.BaseModel
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.HashMap

interface CartApi {
    /**
     * The payload comes back as an untyped JsonObject inside the response wrapper rather than as a
     * model class.
     */
    @GET("cart/generate")
    suspend fun generateCart(): ResponseModel<JsonObject?>?

    @GET("cart/{cart_id}/assign")
    suspend fun assignCart(@Path("cart_id") cartId: Any?): BaseModel?

    @GET("cart/{cart}")
    suspend fun getCart(@Path("cart") cartId: Any?): ResponseListModel<CartModel>?

    @GET("cart/{cart}/status")
    suspend fun getCartStatus(
        @Path("cart") cartId: Any?,
        @Query("validate_cart") validateCart: Boolean
    ): ResponseModel<CartStatus>?

    @POST("cart/{cart_id}/item/{product_id}/add")

    suspend fun addItemToCart(
        @Path("cart_id") cartId: Any?,
        @Path("product_id") productId: Long,
        @Body body: HashMap<String, Any?>
    ): ResponseModel<OnAddItemToCart>?

    @POST("cart/{cart}/item/{product_id}/quick-add")
    suspend fun addQuickItem(
        @Path("cart") cartId: Any,
        @Path("product_id") productId: Long,
        @Body body: HashMap<String, Any?>?
    ): ResponseModel<OnAddItemToCart>?

    @PUT("cart/{cart_id}/item/{item_id}")
    suspend fun updateCartItem(
        @Path("cart_id") cartId: Any?,
        @Path("item_id") itemId: Long,
        @Body body: HashMap<String, Any?>?,
    ): ResponseModel<UpdateCartModel?>?

    @PUT("cart/{cart_id}/coupon")
    suspend fun updateCartCoupon(@Path("cart_id") cartId: Any?): ResponseModel<JsonObject?>?

    @DELETE("cart/{cart_id}/item/{item_id}")
    suspend fun deleteCartItem(
        @Path("cart_id") cartId: Any?,
        @Path("item_id") itemId: Long
    ): ResponseModel<UpdateCartModel?>?

    @Multipart
    @POST("cart/{cart}/option-image")
    suspend fun uploadOptionImage(
        @Path("cart") cartId: Any?,
        @Part files: List<MultipartBody.Part?>?
    ): ResponseModel<JsonObject?>?

    @POST("cart/{cart_id}/coupon")

    suspend fun applyCoupon(
        @Path("cart_id") cartId: Any?,
        @Body body: HashMap<String?, String?>?
    ): ResponseModel<JsonObject?>?
}
