package com.elmerio.controller.bottomSheet

import com.elmerio.utils.BaseViewModel

/**
 * Holds the payment page the sheet loads, so a reload after recreation opens the same page.
 */
class PaymentSheetViewModel : BaseViewModel() {

    lateinit var paymentUrl: String
}
