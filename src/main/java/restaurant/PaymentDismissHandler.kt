package restaurant

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.model.enums.FragmentFunctionType

/**
 * Called when the payment sheet reaches the thank-you page: the paid cart is dropped and a new
 * one is loaded.
 */
class PaymentDismissHandler(private val activity: MainRestaurantActivity) : () -> Unit {
    override fun invoke() {
        activity.onFragmentFunction(FragmentFunctionType.UserFinishPayment, null)
    }
}
