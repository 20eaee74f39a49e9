/*
 * Suspending callable that passes the order id, fixed at construction, to the repository service's
 * getOrder on each invoke.
 */
package app.repository

class FetchOrderDetailsSuspend(private val repository: OrdersRepository, private val orderId: Long) {
    suspend operator fun invoke() = repository.service.getOrder(orderId)
}
