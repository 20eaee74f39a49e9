package restaurant

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment

/**
 * Closes the payment sheet and opens the details of the order it resolved.
 */
class OnPaymentIdResolvedHandler(
    private val paymentSheet: PaymentBottomSheetFragment,
    private val activity: MainRestaurantActivity
) : (Long) -> Unit {
    override fun invoke(orderId: Long) {
        // The sheet is dismissed first, so the order details do not open beneath it.
        paymentSheet.dismiss()
        MainRestaurantActivity.navigateToOrderDetails(activity, orderId)
    }
}

/**
 * The checkout of an existing cart resolves its order the same way.
 */
typealias PaymentResolvedWithoutNewCartHandler = OnPaymentIdResolvedHandler
