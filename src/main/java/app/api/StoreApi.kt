/*
 * Declares mostly RxJava Observable calls for store content: notifications, static pages and their
 * comments, translations, ads, brands, the about page, the loyalty program, the app schema and the
 * customer's language. Each Observable performs its request only when subscribed and needs an
 * RxJava call adapter on the Retrofit instance. The last two calls, payment methods and decodeId,
 * are suspend calls returning raw JSON.
 */
package app.api

import com.google.gson.JsonObject
import com.elmerio.model.AdModel
import com.elmerio.model.LanguageWords
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.Notification
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.SettingAbout
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.Brand
import com.elmerio.model.components.Comment
import com.elmerio.model.components.Page
import com.elmerio.model.components.order.SendCommentResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.HashMap

interface StoreApi {

    @GET("notifications")
    fun getNotifications(@Query("page") page: Int): Observable<ResponseListModel<Notification>>

    @POST("notifications")
    fun postNotification(@Query("id") id: String?): Observable<ResponseModel<Notification>>

    @GET("store/pages/{page_id}")
    fun getPage(@Path("page_id") pageId: String?): Observable<ResponseModel<Page>>

    /**
     * lang becomes the file name, so "en" requests translations/en.json. The response is parsed
     * directly into LanguageWords, with no response wrapper.
     */
    @GET("translations/{lang}.json")
    fun getTranslations(@Path("lang") lang: String?): Observable<LanguageWords>

    @GET("advertisements")
    fun getAds(): Observable<ResponseListModel<AdModel>>

    @PATCH("customers/languages/{lang}")
    fun updateLanguage(@Path("lang") key: String?): Observable<JsonObject>

    @GET("products/{product_id}/comments")
    fun getProductComments(
        @Path("product_id") productId: Long,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Observable<ResponseListModel<Comment>>

    @GET("store/about")
    fun getAbout(): Observable<ResponseListModel<SettingAbout>>

    @GET("loyalty-system/program")
    fun getLoyaltyProgram(): Observable<ResponseModel<LoyaltyProgram>>

    /**
     * This PUT and the POST below share one path and differ only in HTTP verb, which the caller
     * picks. Both send a JsonObject body.
     */
    @PUT("cart/{cart_id}/exchange_loyalty_point")
    fun putLoyaltyPoint(
        @Path("cart_id") cartId: Long,
        @Body body: JsonObject?
    ): Observable<ResponseModel<JsonObject>>

    @POST("cart/{cart_id}/exchange_loyalty_point")
    fun exchangeLoyaltyPoint(
        @Path("cart_id") cartId: Long,
        @Body body: JsonObject?
    ): Observable<ResponseModel<JsonObject>>

    /**
     * Kotlin callers that omit the paging arguments get page 1 with 20 per page. Retrofit itself
     * only sees the values actually passed.
     */
    @GET("store/pages/{page_id}/comments")
    fun getPageComments(
        @Path("page_id") pageId: String?,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 20
    ): Observable<ResponseListModel<Comment?>>

    @POST("store/pages/{page_id}/comments")
    fun sendPageComment(@Path("page_id") pageId: String?, @Body body: HashMap<String, String>):Observable<ResponseModel<SendCommentResponse>>

    /**
     * A null keyword drops the keyword filter from the query, so brands are listed by page alone.
     */
    @GET("brands")
    fun getBrands(
        @Query("keyword") keyword: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Observable<ResponseListModel<Brand>>

    @GET("mobile-app/schema")
    fun getMobileAppSchema():Observable<ResponseModel<SchemaModel>>
    @GET("payment/methods")
    suspend fun getPaymentMethods(): JsonObject

    @POST("decode-id")
    suspend fun decodeId(@Body body: HashMap<String, String>): JsonObject

}
