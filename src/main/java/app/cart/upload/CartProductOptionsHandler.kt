/*
 * Callback for a cart item that builds a fresh product options bottom sheet, fills its arguments
 * from that item and shows it on the fragment's parent fragment manager, tagged with the sheet's
 * class name.
 */
package app.cart.upload

import android.os.Bundle
import androidx.activity.l_2
import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment
import com.elmerio.model.CartModel

/**
 * Opens the product options bottom sheet for a cart item.
 */
 class CartProductOptionsHandler(private val fragment: CartFragment) :
    (CartModel.CartProduct) -> Unit {
    override fun invoke(product: CartModel.CartProduct) {
        val productOptionsSheet = ProductOptionBottomSheetFragment()
        // Updates made inside the sheet come back through CartUpdateHandler to refresh this cart.
        productOptionsSheet.cartUpdateCallback = CartUpdateHandler(fragment)
        productOptionsSheet.arguments = Bundle().apply {
            putBoolean("is_from_product_details", false)
            putString("product_model", l_2.i(product.convertCartModelToProductModel()))
        }
        productOptionsSheet.show(
            fragment.parentFragmentManager,
            ProductOptionBottomSheetFragment::class.java.name
        )
    }
}
