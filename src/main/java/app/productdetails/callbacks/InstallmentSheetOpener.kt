/*
 * Callback that opens an installments bottom sheet for a chosen installment. It puts a string form
 * of the installment into the sheet's arguments and shows a fresh sheet through the parent
 * fragment manager.
 */
package app.productdetails.callbacks

import android.os.Bundle
import com.elmerio.controller.fragments.sub.productDetails.subControllers.InstallmentsBottomSheetFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.model.components.ProductDetails

class InstallmentSheetOpener(
    private val fragment: ProductInfoFragment
) : Function1<ProductDetails.ServicesBlocks.Installment, Unit> {
    override fun invoke(installment: ProductDetails.ServicesBlocks.Installment) {
        val installmentsBottomSheetFragment = InstallmentsBottomSheetFragment()
        val startFileLoggerSync = Bundle().apply {
            // The value is stored under the "installments" key, so anything reading these
            // arguments must use the same key.
            putString("installments", androidx.activity.l_2.i(installment))
        }
        installmentsBottomSheetFragment.setArguments(startFileLoggerSync)
        // Each call builds a new sheet and shows it on the parent fragment manager, not the child
        // one, under a fixed tag.
        installmentsBottomSheetFragment.show(
            fragment.parentFragmentManager,
            "InstallmentsBottomSheetFragment"
        )
    }
}
