/*
 * Marks the upload view model as not loading by posting false to isLoading.
 */
package app.cart.upload

import com.elmerio.controller.fragments.main.cart.UploadImageViewModel

class HideLoadingAction(private val viewModel: UploadImageViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.isLoading.postValue(false)
    }
}
