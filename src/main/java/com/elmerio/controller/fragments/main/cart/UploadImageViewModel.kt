package com.elmerio.controller.fragments.main.cart

import adapters.ImageAdapter
import com.elmerio.utils.BaseViewModel
import app.analytics2.SingleLiveEvent
import app.repository.CartRepository

class UploadImageViewModel(val uploadRepository: CartRepository) : BaseViewModel() {
    val imageAdapter = ImageAdapter()
    /**
     * A true value makes the sheet close and call its onDone callback.
     */
    val isUploading = SingleLiveEvent<Boolean>()
}
