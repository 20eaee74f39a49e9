/*
 * Exposes the categories request as LiveData computed on the IO dispatcher. makeRequest emits a
 * status-3 resource, then the result of handelRequest when it is non-null, then a status-4
 * resource, each tagged type 1.
 */
package app.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api.OrderApi
import app.cart.Resource
import detection.StoreApiClient
import kotlinx.coroutines.Dispatchers

class CategoryRequests : StoreApiClient<OrderApi>(OrderApi::class.java) {

    // Always runs the categories request (type 1), whatever type is passed in.
    fun makeRequest(type: Int): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource<Any?>(3, null, 1))
        val d = handelRequest(1)
        if (d != null) emit(d)
        emit(Resource<Any?>(4, null, 1))
    }

    private suspend fun handelRequest(type: Int): Resource<*>? {
        return try {
            val model = when (type) {
                1 -> service.getCategories()
                else -> null
            }
            // A null model yields null, so makeRequest then emits only the two bracketing
            // resources.
            if (model != null) Resource(1, model, type) else null
        } catch (e: Exception) {
            return errorHandler.toResource<Any?>(e, type)
        }
    }
}
