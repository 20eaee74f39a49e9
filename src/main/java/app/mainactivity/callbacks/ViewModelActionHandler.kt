/*
 * Ignores the BaseModel it receives and sends PaymentState.Idle to the view model as an action.
 */
package app.mainactivity.callbacks

import com.elmerio.controller.activities.mainActivity.MainViewModel
import com.elmerio.model.components.order.BaseModel

class ViewModelActionHandler(
    private val viewModel: MainViewModel
) : (BaseModel) -> Unit {
    override fun invoke(model: BaseModel) {
        viewModel.sendAction(PaymentState.Idle)
    }
}
