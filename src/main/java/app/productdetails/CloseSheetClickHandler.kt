/*
 * Click listener that calls addToCart(false) on the product details fragment and ignores the
 * clicked view.
 */
package app.productdetails

import android.view.View
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment

class CloseSheetClickHandler(private val fragment: ProductDetailsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.addToCart(false)
    }
}
