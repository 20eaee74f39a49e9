/*
 * Waits 500 ms, then calls expandViewHeight on the fragment's container with true and 1.
 */
package app.payment

import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import kotlinx.coroutines.delay
import unnamed.expandViewHeight

suspend fun showAd(fragment: PaymentBottomSheetFragment) {
    delay(500)
    expandViewHeight(fragment.binding.container, true, 1)
}
