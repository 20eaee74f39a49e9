/*
 * Declares the Retrofit endpoints for product details, product search and the gift image upload;
 * each returns a Deferred that the caller awaits.
 */
package api

import com.google.gson.JsonObject
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductsCategory
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductsService {

    /**
     * productId goes into the path in decimal, so 42 requests products/42/details.
     */
    @GET("products/{product_id}/details")
    fun getProductDetails(@Path("product_id") productId: Long): Deferred<ResponseModel<ProductDetails>>

    /**
     * A null q or sort drops that query parameter.
     */
    @GET("products/search")
    fun searchProductsRx(
        @Query("query") q: String?,
        @Query("sort_by") sort: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Deferred<ProductsCategory>

    /**
     * Each part is sent as given, with its own name and content type. An empty list makes the
     * request fail, because OkHttp refuses a multipart body with no parts.
     */
    @Multipart
    @POST("products/buy-as-gift/image")
    fun uploadImage(@Part files: List<MultipartBody.Part>): Deferred<ResponseModel<JsonObject>>
}
