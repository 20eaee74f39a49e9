/*
 * Wraps the received map response in PaymentState.GetPaymentMethods and sends it to the view model
 * as an action, unchanged.
 */
package app.mainactivity.callbacks

import com.elmerio.controller.activities.mainActivity.MainViewModel
import com.elmerio.model.ResponseModel

class ResponseEventHandler(
    private val viewModel: MainViewModel
) : (ResponseModel<HashMap<String, Boolean>>) -> Unit {
    override fun invoke(model: ResponseModel<HashMap<String, Boolean>>) {
        viewModel.sendAction(PaymentState.GetPaymentMethods(model))
    }
}
