/*
 * For an upload response, posts its message as the success message when it is present, and posts
 * true to isUploading in every case.
 */
package app.cart.upload

import com.elmerio.controller.fragments.main.cart.UploadImageViewModel
import com.elmerio.model.ResponseModel

class UploadMessageHandler(private val viewModel: UploadImageViewModel) : (ResponseModel<*>) -> Unit {
    override fun invoke(it: ResponseModel<*>) {
        it.message?.let {
            viewModel.successMessage.postValue(it)
        }
        viewModel.isUploading.postValue(true)
    }
}
