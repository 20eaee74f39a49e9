/*
 * Maps request types to OrderApi calls and wraps each outcome in a Resource. handelRequest serves
 * only type 0, the homepage for a page, and returns null for any other type, while getAddresses
 * always answers as type 2.
 */
package app.repo

import app.api.OrderApi
import app.cart.Resource
import detection.StoreApiClient

class MainAPIsRequests : StoreApiClient<OrderApi>(OrderApi::class.java) {

    suspend fun handelRequest(type: Int, page: Int): Resource<*>? {
        return try {
            val model = when (type) {
                0 -> service.getHomepage(page)
                else -> null
            }
            if (model != null) Resource(1, model, type) else null
        } catch (e: Exception) {
            return errorHandler.toResource<Any?>(e,type)
        }
    }

    /**
     * The user's saved addresses, as request type 2 (the type RestaurantRequests gives them).
     */
    suspend fun getAddresses(): Resource<*> {
        return try {
            Resource(1, service.getAddresses(), 2)
        } catch (e: Exception) {
            // Failures still become a resource, so unlike handelRequest this never returns null.
            errorHandler.toResource<Any?>(e, 2)
        }
    }

}
