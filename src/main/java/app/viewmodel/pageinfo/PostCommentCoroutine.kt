/*
 * Posts a comment to a page endpoint through the view model's repository and reports loading,
 * error and success by calling postValue on the view model's fields.
 */
package app.viewmodel.pageinfo

import app.util.AppUtils
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.order.SendCommentResponse

internal suspend fun postCommentOnPage(
    viewModel: PageViewViewModel,
    endpoint: String,
    body: HashMap<String, String>,
) {
    // postValue lets these updates come from any thread; isLoading goes back to false after the
    // failure or success branch has run.
    viewModel.isLoading.postValue(true)
    viewModel.repository
        .sendRequestAsync(
            AppUtils
                .provideDataService()
                .postComment(endpoint, body),
        ).await()
        .onFailure { viewModel.errorMessage.postValue(viewModel.repository.getErrorMessage(it as Exception)) }
        .onSuccess { response ->
            ((response as ResponseModel<*>?)?.data as SendCommentResponse?)
                ?.message
                ?.let { viewModel.successMessage.postValue(it) }
        }
    viewModel.isLoading.postValue(false)
}
