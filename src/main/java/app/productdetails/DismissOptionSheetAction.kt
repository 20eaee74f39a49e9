/*
 * No-argument action that closes the given product option bottom sheet when invoked.
 */
package app.productdetails

import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment

class DismissOptionSheetAction(private val optionSheet: ProductOptionBottomSheetFragment) : () -> Unit {
    override fun invoke() {
        optionSheet.closeSheet()
    }
}
