/*
 * Declares calls for order history, ratings, homepage components, categories, addresses and store
 * info, all but one as suspend functions returning typed response models. registerPushToken is the
 * exception: it returns a Call that runs only when it is executed or enqueued. It takes its store,
 * authorization and platform values as per-call headers.
 */
package app.api

import com.google.gson.JsonObject
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.OrderDetailsRating
import com.elmerio.model.OrderRating
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.SettingAbout
import com.elmerio.model.StoreCategory
import com.elmerio.model.components.order.Order
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.HashMap

interface OrderApi {
    /**
     * Retrofit omits a header whose argument is null, so any of these three may be absent from the
     * request.
     */
    @POST("onesignal")
    fun registerPushToken(
        @Header("store") store: String?,
        @Header("Authorization") authorization: String?,
        @Header("AppOS") appOs: String?,
        @Body body: java.util.HashMap<String?, Any?>?
    ): Call<ResponseBody?>?

    @GET("orders")
    suspend fun getOrders(@Query("page") page: Int): ResponseListModel<Order>?

    @GET("orders")
    suspend fun getOrdersByStatus(
        @Query("status") status: String?,
        @Query("page") page: Int
    ): ResponseListModel<Order>?

    @GET("component/homepage")
    suspend fun getHomepage(@Query("page") page: Int): ResponseListModel<JsonObject?>?

    @GET("address")
    suspend fun getAddresses(): ResponseListModel<BranchRestaurant?>?

    @GET("products/categories")
    suspend fun getCategories(): ResponseListModel<StoreCategory?>?

    @GET("rating")
    suspend fun getRatings(): ResponseListModel<OrderRating?>?

    @GET("rating/{order_id}")
    suspend fun getOrderRating(@Path("order_id") orderId: Long): ResponseModel<OrderDetailsRating?>?

    @POST("rating/shipping")
    suspend fun rateShipping(@Body body: HashMap<String, Any>): ResponseModel<Any>
    /**
     * All three rating calls post a map body and declare a non-null response, so an empty success
     * body surfaces as an exception rather than as null.
     */
    @POST("rating/store")
    suspend fun rateStore(@Body body: HashMap<String, Any>): ResponseModel<Any>
    @POST("rating/products")
    suspend fun rateProducts(@Body body: HashMap<String, Any>): ResponseModel<Any>
    @GET("store/about")
    suspend fun getAbout(): ResponseListModel<SettingAbout?>?

}
