/*
 * Maps type 1 to all orders and type 2 to orders with status "pending", both for the given page,
 * and wraps results in a Resource. Other types give null, and exceptions go through errorHandler.
 */
package app.repo

import app.api.OrderApi
import app.cart.Resource
import detection.StoreApiClient

class OrdersRequests : StoreApiClient<OrderApi>(OrderApi::class.java) {
    suspend fun handelRequest(type: Int, page: Int): Resource<*>? {
        return try {
            val model = when (type) {
                1 -> service.getOrders(page = page)
                2 -> service.getOrdersByStatus("pending", page)
                else -> null
            }
            if (model != null) Resource(1, model, type) else null
        } catch (e: Exception) {
            return errorHandler.toResource<Any?>(e, type)
        }
    }
}
