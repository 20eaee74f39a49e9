package app.cart.upload

import com.elmerio.controller.fragments.main.cart.CardViewModel
import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.model.enums.FragmentFunctionType

/**
 * Called when the user finishes a payment inside the payment bottom sheet.
 */
 class PaymentFinishedHandler(private val fragment: CartFragment) : () -> Unit {
    override fun invoke() {
        fragment.callback?.onFragmentFunction(
            FragmentFunctionType.UserFinishPayment
        )
        (fragment.viewModel as CardViewModel).cart?.items?.clear()
        fragment.renderCart((fragment.viewModel as CardViewModel).cart)
    }
}
