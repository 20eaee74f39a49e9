/*
 * Builds a LiveData, run on the IO dispatcher, that emits a start marker, then the result of one
 * OrderApi call chosen by the integer type, then a finish marker. Types 1 to 5 fetch all ratings,
 * fetch one order's rating, rate the store, rate shipping, or rate products, and ratingRequest
 * builds the map body for types 3 and 4. Exceptions become a Resource through the inherited
 * errorHandler, so the finish marker is still emitted after a failed call.
 */
package app.repo

import androidx.lifecycle.LiveData
import app.api.OrderApi
import app.cart.Resource
import com.google.gson.JsonObject as j_2
import com.elmerio.model.components.order.BaseModel
import kotlinx.coroutines.Dispatchers
import detection.StoreApiClient
import androidx.lifecycle.liveData

class RatingRequests : StoreApiClient<OrderApi>(OrderApi::class.java) {

    fun makeRequest(
        type: Int,
        orderId: Long,
        comment: String,
        rateValue: Float,
        jsonItems: ArrayList<j_2>,
        shippingCompanyId: Long,
    ): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        // status 3: request started
        emit(Resource(3, null, type))
        // The lambda's parameters shadow the outer ones, but the call below passes the outer
        // arguments through unchanged.
        val apiRequest: suspend (
            type: Int,
            orderId: Long,
            comment: String,
            rating: Float,
            ratingList: ArrayList<j_2>,
            shippingCompanyId: Long,
        ) -> Resource<*>? = { requestType, id, comment, rating, ratingSet, shipping ->
            try {
                var data: BaseModel? = null
                val service = service as OrderApi
                // A type outside 1 to 5 leaves data null, so only the start and finish markers are
                // emitted.
                when (requestType) {
                    1 -> data = service.getRatings()
                    2 -> data =
                        service.getOrderRating(id)
                    // Passing 0 as the shipping company leaves shipping_company_id out of the
                    // store rating body.
                    3 -> data =
                        service.rateStore(ratingRequest(id, comment, rating, 0))
                    4 -> data =
                        service.rateShipping(ratingRequest(id, comment, rating, shipping))
                    // The product rating body carries the raw JSON item list and a fixed
                    // feedback_status_done of 1, and ignores comment and rating.
                    5 -> {
                        val body = HashMap<String, Any>().apply {
                            put("order_id", id)
                            put("products", ratingSet)
                            put("feedback_status_done", 1)
                        }
                        data = service.rateProducts(body)
                    }
                }
                // status 1: request succeeded; unknown types yield nothing
                if (data != null) Resource(1, data, requestType) else null
            } catch (ex: Exception) {
                // Catching here keeps a failed call from ending the liveData block before the
                // finish marker.
                errorHandler.toResource<Any?>(ex, requestType)
            }
        }
        apiRequest(type, orderId, comment, rateValue, jsonItems, shippingCompanyId)?.let { emit(it) }
        // status 4: request finished
        emit(Resource(4, null, type))
    }

    fun ratingRequest(
        orderId: Long,
        message: String,
        rateValue: Float,
        shippingCompanyId: Long = 0,
    ) = HashMap<String, Any>().apply {
        put("order_id", orderId)
        put("comment", message)
        put("rating", rateValue)
        // For example, shippingCompanyId 12 gives four keys, while the default 0 gives only
        // order_id, comment and rating.
        if (shippingCompanyId != 0L) put("shipping_company_id", shippingCompanyId)
    }
}
