/*
 * Acts as the confirm callback for a prize exchange: reads the stored cart and asks the fragment's
 * LoyaltyProgramViewModel to post the exchange, sending 0 for a missing cart id or prize id.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import android.content.Context
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.components.order.GenerateCart
import app.prefs.CartStorage

class ExchangePointsAction(
    private val context: Context,
    private val fragment: LoyaltyProgramFragment,
    private val item: LoyaltyProgram.PrizeItem
) : () -> Unit {
    override fun invoke() {
        val cart: GenerateCart? = CartStorage.getInstance().getCart(context)
        (fragment.viewModel as LoyaltyProgramViewModel).postExchangePoints(
            cart?.cartId ?: 0L,
            item.id ?: 0L
        )
    }
}
