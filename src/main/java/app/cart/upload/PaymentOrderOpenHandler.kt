/*
 * Serves as the payment sheet's onPaymentIdResolved callback: given a Long, it dismisses that
 * sheet and then navigates from the cart to order details.
 */
package app.cart.upload

import app.extensions.AppHelpers
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import androidx.activity.l_2

/**
 * Closes the payment sheet and opens the details of the paid order.
 */
 class PaymentOrderOpenHandler(
    private val paymentSheet: PaymentBottomSheetFragment,
    private val cartFragment: CartFragment
) : (Long) -> Unit {
    override fun invoke(longValue: Long) {
        paymentSheet.dismiss()
        // The received Long is the second argument to createArgs, after the value l_2.t gives for
        // the orders page words and the key details.
        AppHelpers.navigateToOrderDetails(
            cartFragment,
            OrderDetailsFragment.argsFactory.createArgs(
                l_2.t(cartFragment.languageWords.pages.orders, "details"),
                longValue
            )
        )
    }
}
