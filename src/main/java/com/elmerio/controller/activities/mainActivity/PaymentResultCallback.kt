package com.elmerio.controller.activities.mainActivity

import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.model.enums.FragmentFunctionType

/**
 * Runs when the payment in the sheet is finished: the sheet closes and the activity clears the
 * cart and checks its status.
 */
internal class PaymentResultCallback(
    private val paymentSheet: PaymentBottomSheetFragment,
    private val activity: MainActivity,
) : Function0<Unit> {
    override fun invoke() {
        paymentSheet.dismiss()
        activity.onFragmentFunction(FragmentFunctionType.UserFinishPayment, null)
    }
}
