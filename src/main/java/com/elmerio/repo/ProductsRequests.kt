/*
 * Wraps product and brand API calls for the UI. fetchProducts packs its arguments into a
 * ProductsMakeRequest and returns LiveData that runs that request on the IO dispatcher.
 * handleRequest maps an integer requestType to one ProductApi call on the inherited service, casts
 * the reply to BaseModel and wraps it in a Resource tagged with that requestType. Exceptions
 * become resources through errorHandler. buildParams supplies the request body for quick checkout.
 */
package com.elmerio.repo

import androidx.lifecycle.LiveData
import app.analytics2.AnalyticsEvents
import app.api.ProductApi
import app.cart.Resource
import androidx.lifecycle.liveData as createTimeoutLiveData
import app.repo.ProductsMakeRequest
import com.elmerio.model.components.order.BaseModel
import detection.StoreApiClient
import kotlinx.coroutines.Dispatchers

/**
 * Passes ProductApi's class to StoreApiClient, and handleRequest casts the inherited service to
 * that type on every call.
 */
class ProductsRequests : StoreApiClient<ProductApi>(ProductApi::class.java) {

    /**
     * The arguments go to ProductsMakeRequest by position, in a different order from this
     * signature: page and perPage come before brandId and query. Any reordering must keep the two
     * lists aligned.
     */
    fun fetchProducts(
        requestType: Int,
        id: Long = 0,
        categoryId: String = "",
        page: Int = 1,
        brandId: String = "",
        query: String = "",
        perPage: Int = 20,
        sort: String? = null,
        commentText: String = "",
        code: String = "",
        mobile: String = "",
        email: String = "",
        name: String = "",
        productIds: ArrayList<Long>? = null,
        tagId: Long = 0,
        options: Long = 0
    ): LiveData<Resource<*>> {
        val request = ProductsMakeRequest(
            requestType,
            this,
            id,
            categoryId,
            page,
            perPage,
            brandId,
            query,
            sort,
            commentText,
            code,
            mobile,
            email,
            name,
            productIds,
            tagId,
            options
        )
        // The liveData builder, imported under this alias, runs the block only while the LiveData
        // is observed. The builder's LiveDataScope is passed to invoke so the request can emit its
        // values.
        return createTimeoutLiveData(Dispatchers.IO) { request.invoke(this) }
    }

    /**
     * With an empty name, only product_ids is sent. For example, name "" and productIds null give
     * {"product_ids": []}.
     */
    fun buildParams(
        code: String,
        mobile: String,
        email: String,
        name: String,
        productIds: ArrayList<Long>?
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        // Contact details are only sent when a name was given
        if (name.isNotEmpty()) {
            params.put("full_phone", mobile)
            params.put("countryCode", code)
            params.put("email", email)
            params.put("full_name", name)
        }
        // A null productIds becomes an empty list, so the key is present in every body.
        params.put("product_ids", productIds ?: ArrayList<Long>())
        return params
    }

    // Runs the API call selected by requestType; unknown types yield null
    suspend fun handleRequest(
        requestType: Int,
        id: Long = 0,
        categoryId: String = "",
        page: Int = 1,
        perPage: Int = 20,
        brandId: String = "",
        query: String = "",
        sort: String? = null,
        commentText: String = "",
        code: String = "",
        mobile: String = "",
        email: String = "",
        name: String = "",
        productIds: ArrayList<Long>? = null,
        tagId: Long = 0,
        options: Long = 0
    ): Resource<*>? {
        return try {
            // requestType 1 and 3 have no branch, so they fall to null, like any other unlisted
            // value.
            val model = when (requestType) {
                0 -> (service as ProductApi).getProductDetails(id) as BaseModel
                2 -> (service as ProductApi).getProductComments(id, page, perPage) as BaseModel
                4 -> (service as ProductApi).getBrandDetails(brandId, page, perPage) as BaseModel
                5 -> (service as ProductApi).getSuggestedProducts(id) as BaseModel
                6 -> (service as ProductApi).searchProducts(query, sort, page, perPage) as BaseModel
                7 -> (service as ProductApi).getBrands(page, perPage) as BaseModel
                8 -> (service as ProductApi).getCategoryProducts(categoryId, sort, page, perPage) as BaseModel
                9 -> (service as ProductApi).getOffers(sort, page, perPage) as BaseModel
                10 -> (service as ProductApi).getSpecialOffers(id) as BaseModel
                // The comment text is sent under the form key ask_textarea, and the HashMap is
                // built fresh for each call.
                11 -> (service as ProductApi).postProductComment(
                    id, HashMap<String?, String?>().apply {
                        put("ask_textarea", commentText)
                    }) as BaseModel
                12 -> (service as ProductApi).addFavorite(id) as BaseModel
                13 -> (service as ProductApi).removeFavorite(id) as BaseModel
                14 -> {
                    // The event is logged before the call, so it is recorded even when the API
                    // call throws.
                    AnalyticsEvents.logEvent2("notify_product")
                    (service as ProductApi).notifyAvailability(id, HashMap<String?, Any?>().apply {
                        if (email.isNotEmpty()) {
                            put("email", email)
                        }
                        if (mobile.isNotEmpty()) {
                            put("mobile", mobile)
                            put("country_code", code)
                        }
                        if (options != 0L) {
                            put("options", options)
                        }
                    }) as BaseModel
                }
                15 -> (service as ProductApi).getLatestProducts(sort, page, perPage) as BaseModel
                16 -> (service as ProductApi).quickCheckout(buildParams(
                    code,
                    mobile,
                    email,
                    name,
                    productIds
                )) as BaseModel
                17 -> (service as ProductApi).getProductTag(tagId) as BaseModel
                // The name parameter is sent as the value of "id", since this call has no
                // parameter of its own for it.
                18 -> (service as ProductApi).decodeId(HashMap<String, String>().apply {
                    put("id", name)
                }) as BaseModel
                19 -> (service as ProductApi).getSizeGuides(id) as BaseModel
                20 -> (service as ProductApi).getMostSales(sort, page, perPage) as BaseModel
                21 -> (service as ProductApi).getBuyAsGiftInfo(id) as BaseModel
                else -> null
            }
            // A null model, which comes only from the else branch, makes the result null instead
            // of a Resource.
            model?.let { Resource(1, it, requestType) }
        } catch (e: Exception) {
            // Any Exception is turned into a resource here, including a failed cast to BaseModel,
            // and it keeps the same requestType.
            errorHandler.toResource<Any?>(e, requestType)
        }
    }
}
