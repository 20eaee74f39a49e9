/*
 * Ignores the BaseModel argument and sends PaymentState.Loading as an action to the view model on
 * every call.
 */
package app.mainactivity.callbacks

import com.elmerio.controller.activities.mainActivity.MainViewModel
import com.elmerio.model.components.order.BaseModel

class ClearCartEventHandler(
    private val viewModel: MainViewModel
) : (BaseModel) -> Unit {
    override fun invoke(model: BaseModel) {
        viewModel.sendAction(PaymentState.Loading)
    }
}
