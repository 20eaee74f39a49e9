/*
 * Turns an ApplicationError's detail into a common error message event sent through the view
 * model; being suspend, it must run in a coroutine.
 */
package app.cart.upload

import app.observers.FragmentEvent
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.fragments.main.cart.UploadImageViewModel

class UploadErrorHandler(private val viewModel: UploadImageViewModel) {
    suspend operator fun invoke(it: ApplicationError) {
        viewModel.sendAction(FragmentEvent.ShowCommonErrorMessage(it.detail))
    }
}
