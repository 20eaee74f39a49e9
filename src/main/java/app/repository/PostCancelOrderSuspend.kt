/*
 * Suspending callable that calls cancelOrder on the repository service with the order id fixed at
 * construction.
 */
package app.repository

class PostCancelOrderSuspend(private val repository: OrdersRepository, private val orderId: Long) {
    suspend operator fun invoke() = repository.service.cancelOrder(orderId)
}
