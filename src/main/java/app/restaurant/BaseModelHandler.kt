/*
 * Ignores the BaseModel it receives and only tells the restaurant view model that a send went
 * through, by posting OnSendCallback.Sent.
 */
package app.restaurant

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel
import com.elmerio.model.components.order.BaseModel

class BaseModelHandler(private val viewModel: MainRestaurantViewModel) : Function1<BaseModel, Unit> {
    override fun invoke(p1: BaseModel) {
        viewModel.sendAction(OnSendCallback.Sent)
    }
}
