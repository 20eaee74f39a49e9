/*
 * Holds the image list adapter and an isUploading event for the upload sheet, and runs the upload
 * through the base collect helper. The repository call is wrapped as a JSON flow and passed to
 * collect with message, error, show-loading and hide-loading handlers, each built around this view
 * model.
 */
package com.elmerio.controller.fragments.main.cart

import adapters.ImageAdapter
import com.elmerio.utils.BaseViewModel
import app.analytics2.SingleLiveEvent
import app.cart.upload.HideLoadingAction
import app.cart.upload.ShowLoadingAction
import app.cart.upload.UploadErrorHandler
import app.cart.upload.UploadMessageHandler
import app.repository.CartRepository
import app.repository.toFlowJson
import app.repository.uploadItemImageAsync
import okhttp3.MultipartBody

class UploadImageViewModel(val uploadRepository: CartRepository) : BaseViewModel() {
    val imageAdapter = ImageAdapter()
    /**
     * The upload sheet dismisses itself when this event delivers true.
     */
    val isUploading = SingleLiveEvent<Boolean>()

    /**
     * Uploads the image parts for the cart; the outcome reaches the message, error and loading
     * handlers.
     */
    fun uploadItemImage(cartId: Long, parts: List<MultipartBody.Part>) = collect(
        uploadRepository.toFlowJson { uploadRepository.uploadItemImageAsync(cartId, parts) },
        UploadMessageHandler(this),
        UploadErrorHandler(this)::invoke,
        ShowLoadingAction(this),
        HideLoadingAction(this)
    )
}
