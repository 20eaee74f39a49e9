/*
 * Declares the Retrofit endpoints for the app schema, ads, translations, notifications, loyalty
 * points, brands, store pages and comments. Each method returns a Deferred, so the Retrofit
 * instance needs a coroutine call adapter, and the caller awaits the parsed body. The paths carry
 * no leading slash, so they resolve beneath the base URL's path.
 */
package api

import com.google.gson.JsonObject
import com.elmerio.model.AdModel
import com.elmerio.model.LanguageWords
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.Notification
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.Brand
import com.elmerio.model.components.Comment
import com.elmerio.model.components.Page
import com.elmerio.model.components.order.SendCommentResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.HashMap

interface DataService {

    @GET("mobile-app/schema")
    fun getSchema(): Deferred<ResponseModel<SchemaModel>>

    @GET("advertisements")
    fun getAppAds(): Deferred<ResponseListModel<AdModel>>

    /**
     * {lang} fills the file name, so lang "en" requests translations/en.json. A null lang makes
     * the request fail, because Retrofit refuses null path values.
     */
    @GET("translations/{lang}.json")
    fun getLanguageWords(@Path("lang") lang: String?): Deferred<LanguageWords>

    /**
     * Same request as getLanguageWords.
     */
    @GET("translations/{lang}.json")
    fun fetchLanguageWords(@Path("lang") lang: String?): Deferred<LanguageWords>

    @PATCH("customers/languages/{lang}")
    fun patchCustomerLanguage(@Path("lang") lang: String?): Deferred<JsonObject>

    @GET("notifications")
    fun getNotifications(@Query("page") page: Int): Deferred<ResponseListModel<Notification>>

    /**
     * The id goes in the query string, not the body; a null id drops the parameter.
     */
    @POST("notifications")
    fun postNotificationSeen(@Query("id") id: String?): Deferred<ResponseModel<Notification>>

    @GET("loyalty-system/program")
    fun getLoyaltyProgram(): Deferred<ResponseModel<LoyaltyProgram>>

    /**
     * Uses the same path as exchangeLoyaltyPoint, and only the HTTP method differs.
     */
    @PUT("cart/{cart_id}/exchange_loyalty_point")
    fun putLoyaltyPoint(
        @Path("cart_id") cartId: Long,
        @Body body: JsonObject?
    ): Deferred<ResponseModel<JsonObject>>

    @POST("cart/{cart_id}/exchange_loyalty_point")
    fun exchangeLoyaltyPoint(
        @Path("cart_id") cartId: Long,
        @Body body: JsonObject?
    ): Deferred<ResponseModel<JsonObject>>

    /**
     * A null keyword drops the parameter, so the server gets no search term; page and per_page are
     * always sent.
     */
    @GET("brands")
    fun getBrands(
        @Query("keyword") keyword: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Deferred<ResponseListModel<Brand>>

    @GET("store/pages/{page_id}")
    fun getPage(@Path("page_id") pageId: String?): Deferred<ResponseModel<Page>>

    /**
     * productId is written into the path in decimal. Unlike getPageComments, page and per_page
     * have no defaults here.
     */
    @GET("products/{product_id}/comments")
    fun getProductComments(
        @Path("product_id") productId: Long,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Deferred<ResponseListModel<Comment>>

    /**
     * Sends page 1 and 20 items unless the caller overrides them.
     */
    @GET("store/pages/{page_id}/comments")
    fun getPageComments(
        @Path("page_id") pageId: String?,
        @Query("page") page: Int = 1,
        @Query("per_page") limit: Int = 20
    ): Deferred<ResponseListModel<Comment>>

    /**
     * The map is serialized into the request body by the Retrofit converter.
     */
    @POST("store/pages/{page_id}/comments")
    fun postPageComment(
        @Path("page_id") pageId: String?,
        @Body body: HashMap<String, String>
    ): Deferred<ResponseModel<SendCommentResponse>>

    /**
     * endpoint is the comments path relative to the base URL, for a page or a product.
     */
    @POST
    fun postComment(
        @Url endpoint: String,
        @Body body: HashMap<String, String>
    ): Deferred<ResponseModel<SendCommentResponse>>
}
