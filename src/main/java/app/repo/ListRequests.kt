/*
 * Fetches list data from OrderApi by request ID, where only ID 1 is handled: it calls getAbout and
 * wraps a non-null result as a Resource with status 1. Exceptions become a Resource through
 * errorHandler.
 */
package app.repo

import app.api.OrderApi
import app.cart.Resource
import com.elmerio.model.ResponseListModel
import detection.StoreApiClient

class ListRequests : StoreApiClient<OrderApi>(OrderApi::class.java){

    suspend fun handleListRequest(requestID: Int): Resource<ResponseListModel<*>?>? {
        return try {
            when (requestID) {
                1 -> {
                    val result = service.getAbout()
                    result?.let { Resource(1, it, requestID) }
                }


                else -> null
            }
        } catch (e: Exception) {
            errorHandler.toResource(e, requestID)
        }
    }
}
