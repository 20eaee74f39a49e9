/*
 * A view model built on BaseViewModel from a FunctionHandler, whose constructor creates two
 * SingleLiveEvent instances.
 */
package com.elmerio.controller.activities.appPreview

import com.elmerio.utils.BaseViewModel
import app.analytics2.SingleLiveEvent
import app.cart.NetworkRepository as FunctionHandler

class AppPreviewQRCodeViewModel(functionHandler: FunctionHandler) : BaseViewModel() {
    init {
        SingleLiveEvent<Any>()
        SingleLiveEvent<Any>()
    }
}
