/*
 * Payment-flow events for a fragment: Loading, Idle, and a result carrying a response that maps
 * each method name to a Boolean.
 */
package app.mainactivity.callbacks

import app.observers.FragmentEvent
import com.elmerio.model.ResponseModel

sealed class PaymentState : FragmentEvent() {

    object Loading : PaymentState()

    object Idle : PaymentState()

    data class GetPaymentMethods(
        val paymentMethods: ResponseModel<HashMap<String, Boolean>>
    ) : PaymentState()

}
