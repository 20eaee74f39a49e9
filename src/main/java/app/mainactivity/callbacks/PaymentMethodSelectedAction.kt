/*
 * A callback taking an order id: it dismisses the payment sheet first, then opens that order's
 * details from MainActivity.
 */
package app.mainactivity.callbacks

import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment

class PaymentMethodSelectedAction(
    private val paymentSheet: PaymentBottomSheetFragment,
    private val activity: MainActivity
) : (Long) -> Unit {
    override fun invoke(orderId: Long) {
        paymentSheet.dismiss()
        MainActivity.navigateToOrderDetails(activity, orderId)
    }
}
