package app.repository

import com.elmerio.model.ResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The store's payment methods: one response whose data maps each method to whether it is enabled.
 */
@Suppress("UNCHECKED_CAST")
fun DataRepository.getPaymentMethods(): Flow<ResponseModel<HashMap<String, Boolean>>> {
    val request = ResponseToFlowSuspend({ PaymentMethodsSuspend(this)() }, this)
    return flow<Any> { request(this) }.map { it as ResponseModel<HashMap<String, Boolean>> }
}
