/*
 * Combines two call styles. Suspend calls for gifting, favorites and booking lookups return raw
 * JsonObject bodies. RxJava Observable calls for product details, search and the gift image upload
 * need an RxJava call adapter registered on the Retrofit instance.
 */
package app.api

import com.google.gson.JsonObject
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductsCategory
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface GiftProductApi {
    @POST("products/{product_id}/buy-as-gift")
    suspend fun buyAsGift(@Path("product_id") productId: Long, @Body body: JsonObject): JsonObject
    @GET("products/favorites")
    suspend fun getFavorites(): JsonObject
    @DELETE("products/favorites/{product_id}")
    suspend fun removeFavorite(@Path("product_id") productId: Long): JsonObject
    @GET("cart/booking/product/{product_id}")
    suspend fun getCartBookingProduct(@Path("product_id") productId: Long): JsonObject
    @GET("products/{product_id}/details")
    fun getProductDetails(@Path("product_id") productId: Long): Observable<ResponseModel<ProductDetails>>
    /**
     * page and perPage are always sent, while q and sort are left out of the query string when
     * they are null.
     */
    @GET("products/search")
    fun searchProductsRx(@Query("query") q: String?, @Query("sort_by") sort: String?, @Query("page") page: Int, @Query("per_page") perPage: Int): Observable<ProductsCategory>
    /**
     * Each element of the list is written as its own part of one multipart request.
     */
    @Multipart
    @POST("products/buy-as-gift/image")
    fun uploadBuyAsGiftImage(@Part files: List<MultipartBody.Part>?): Observable<ResponseModel<JsonObject?>?>
}
