/*
 * Declares the suspend catalog calls: paged product listings (most sales, category, offers,
 * latest, search, tag), brands, product details, comments, size guides, special offers,
 * suggestions, favorites, availability notices, gift info, id decoding and quick checkout. The
 * listing calls share the shape sortBy, page, perPage and return a ProductsCategory page. page and
 * perPage are Int, so they are always sent. Most calls return nullable models, so callers must
 * handle null. getProductTag and quickCheckout declare non-null results. A null categoryId or
 * brandId is rejected by Retrofit, because it fills a path segment.
 */
package app.api

import com.google.gson.JsonObject
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.Brand
import com.elmerio.model.components.BrandDetailsResponse
import com.elmerio.model.components.Comment
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.components.SizeGuides
import com.elmerio.model.components.SpecialOffer
import com.elmerio.model.components.order.SendCommentResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.HashMap

/**
 * removeFavorite, addFavorite and notifyAvailability type their payload as Void?, so callers only
 * learn the outcome from the wrapper and the HTTP status.
 */
interface ProductApi {
    /**
     * A null sortBy leaves sort_by out of the query string entirely. The same holds for
     * getCategoryProducts, getOffers, getLatestProducts and searchProducts.
     */
    @GET("products/most-sales")
    suspend fun getMostSales(
        @Query("sort_by") sortBy: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): ProductsCategory?

    @GET("brands")
    suspend fun getBrands(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): ResponseListModel<Brand>?

    @GET("products/category/{category_id}")
    suspend fun getCategoryProducts(
        @Path("category_id") categoryId: String?,
        @Query("sort_by") sortBy: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): ProductsCategory?

    @GET("products/offers")
    suspend fun getOffers(
        @Query("sort_by") sortBy: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): ProductsCategory?

    @GET("brands/{brand_id}")
    suspend fun getBrandDetails(
        @Path("brand_id") brandId: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): BrandDetailsResponse?

    @GET("products/latest")
    suspend fun getLatestProducts(
        @Query("sort_by") sortBy: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): ProductsCategory?

    @GET("products/{product_id}/size-guides")
    suspend fun getSizeGuides(@Path("product_id") productId: Long): ResponseListModel<SizeGuides?>?

    @GET("products/{product_id}/comments")
    suspend fun getProductComments(
        @Path("product_id") productId: Long,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): ResponseListModel<Comment>?

    @POST("decode-id")
    suspend fun decodeId(@Body body: HashMap<String, String>): ResponseModel<JsonObject>?

    @GET("products/{product_id}/specialoffer")
    suspend fun getSpecialOffers(@Path("product_id") productId: Long): ResponseListModel<SpecialOffer?>?

    @POST("products/{product_id}/comments")
    suspend fun postProductComment(
        @Path("product_id") productId: Long,
        @Body body: HashMap<String?, String?>?
    ): ResponseModel<SendCommentResponse>?

    @GET("products/{product_id}/buy-as-gift")
    suspend fun getBuyAsGiftInfo(@Path("product_id") productId: Long): ResponseModel<JsonObject?>?

    @POST("products/{product_id}/availability-notify")
    suspend fun notifyAvailability(
        @Path("product_id") productId: Long,
        @Body body: HashMap<String?, Any?>?
    ): ResponseModel<Void?>?

    @POST("checkout/quick-checkout")
    suspend fun quickCheckout(@Body body: HashMap<String, Any>): ResponseModel<Any>

    /**
     * Uses the same endpoint as GiftProductApi.searchProductsRx, as a suspend call. A null query
     * drops the query parameter, so the request carries only the sort and paging values.
     */
    @GET("products/search")
    suspend fun searchProducts(
        @Query("query") query: String?,
        @Query("sort_by") sortBy: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): ProductsCategory?

    @GET("products/{product_id}/details")
    suspend fun getProductDetails(@Path("product_id") productId: Long): ResponseModel<ProductDetails?>?

    @GET("products/maybe-you-like/{product_id}")
    suspend fun getSuggestedProducts(@Path("product_id") productId: Long): ResponseListModel<Product?>?

    @DELETE("products/favorites/{product_id}")
    suspend fun removeFavorite(@Path("product_id") productId: Long): ResponseModel<Void?>?

    @POST("products/favorites/{product_id}")
    suspend fun addFavorite(@Path("product_id") productId: Long): ResponseModel<Void?>?

    @GET("products/tags/{tag_id}")
    suspend fun getProductTag(@Path("tag_id") tagId: Long): ProductsCategory
}
