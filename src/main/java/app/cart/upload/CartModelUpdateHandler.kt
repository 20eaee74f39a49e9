/*
 * Callback taking a CartModel: it redraws the cart fragment with that model, then dismisses the
 * loyalty program bottom sheet passed in at construction.
 */
package app.cart.upload

import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment
import com.elmerio.model.CartModel

/**
 * Shows the updated cart and closes the loyalty program sheet.
 */
 class CartModelUpdateHandler(
    private val fragment: CartFragment,
    private val loyaltyBottomSheet: LoyaltyProgramBottomSheetFragment
) : (CartModel) -> Unit {
    override fun invoke(cartModel: CartModel) {
        fragment.renderCart(cartModel)
        loyaltyBottomSheet.dismiss()
    }
}
