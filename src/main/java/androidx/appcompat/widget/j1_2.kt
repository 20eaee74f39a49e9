package androidx.appcompat.widget

import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment

/**
 * Posted when the payment page asks for a reload: the sheet opens its payment page again from the
 * start. kind 2 is the only kind callers post.
 */
class j1_2(private val fragment: PaymentBottomSheetFragment, private val kind: Int) : Runnable {
    override fun run() {
        fragment.binding.webView.load(fragment.viewModel.paymentUrl)
    }
}
