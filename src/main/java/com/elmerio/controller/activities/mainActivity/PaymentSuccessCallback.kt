/*
 * A function object, called with an order id, that closes the payment bottom sheet and then opens
 * that order's details in MainActivity.
 */
package com.elmerio.controller.activities.mainActivity

import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment

class PaymentSuccessCallback(private val fragment: PaymentBottomSheetFragment, private val activity: MainActivity) : (Long) -> Unit {
    override fun invoke(orderId: Long) {
        fragment.dismiss()
        MainActivity.navigateToOrderDetails(activity, orderId)
    }
}
