/*
 * Handles a prize tap by opening a dialog to confirm exchanging points. On confirm it reads the
 * stored cart and asks the fragment's view model to post the exchange for that cart and prize.
 * Once the fragment has no context, the tap does nothing.
 */
package app.listing

import android.content.Context
import app.prefs.CartStorage
import com.elmerio.controller.fragments.sub.loyaltyProgram.ExchangePointsDialog
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.components.order.GenerateCart

class PrizeClickHandler(
    private val fragment: LoyaltyProgramBottomSheetFragment,
) : (LoyaltyProgram.PrizeItem) -> Unit {

    override fun invoke(prize: LoyaltyProgram.PrizeItem) {
        // This context is kept for the confirm callback, which runs later and reads the cart with
        // it.
        val ctx: Context = fragment.context ?: return

        // A missing cart or prize id is sent as 0.
        ExchangePointsDialog(prize).also { dialog ->
            dialog.onExchangeConfirmed = {
                val cart: GenerateCart? = CartStorage.instance.getCart(ctx)

                (fragment.getViewModel() as LoyaltyProgramViewModel).postExchangePoints(
                    cartId = cart?.cartId ?: 0L,
                    prizeId = prize.id ?: 0L
                )
            }
            dialog.show(fragment.childFragmentManager, "ExchangePointsDialog")
        }
    }
}
