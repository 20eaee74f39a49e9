/*
 * Asks the order service to reorder the given order id and returns its answer, with no error
 * mapping.
 */
package app.repository

suspend fun OrdersRepository.postReOrder(orderId: Long) = service.reorder(orderId)
