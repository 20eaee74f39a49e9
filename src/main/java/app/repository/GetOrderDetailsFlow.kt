package app.repository

import com.elmerio.model.ResponseModel
import com.elmerio.model.components.order.OrderDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Cold flow: each collection fetches the order again and emits its parsed details once, or throws
 * the mapped ApplicationError.
 */
@Suppress("UNCHECKED_CAST")
fun OrdersRepository.getOrderDetails(orderId: Long): Flow<ResponseModel<OrderDetails>> {
    val fetch = FetchOrderDetailsSuspend(this, orderId)
    return flow<Any> { ResponseToFlowSuspendB({ fetch() }, this@getOrderDetails)(this) }
        .map { it as ResponseModel<OrderDetails> }
}
