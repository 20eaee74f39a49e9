/*
 * Action that reapplies the availability label styling to the product details fragment through
 * AppUtils.
 */
package app.productdetails

import app.util2.AppUtils
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment

class ProductDetailsRefreshAction(private val fragment: ProductDetailsFragment) : () -> Unit {
    override fun invoke() {
        AppUtils.styleAvailabilityLabel(fragment)
    }
}
