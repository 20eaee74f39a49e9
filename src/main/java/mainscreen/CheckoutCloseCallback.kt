package mainscreen

import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.enums.FragmentFunctionType

/**
 * Runs when the checkout sheet reaches the thank-you page: the local cart is cleared and its
 * status checked again.
 */
class CheckoutCloseCallback(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.onFragmentFunction(FragmentFunctionType.UserFinishPayment, null)
    }
}
