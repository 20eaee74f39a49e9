package app.comments

import app.util.AppUtils
import com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel

/**
 * Body of the coroutine launched by `AllCommentsViewModel.getComments`: loads product comments,
 * or page comments when [pageId] is set, then posts the loading state, any error and the result.
 */
suspend fun fetchComments(
    vm: AllCommentsViewModel, pageId: String, productId: Long, page: Int
) {
    // An empty pageId selects product comments, fetched 20 per page.
    val call = if (pageId.isEmpty())
        vm.repository.sendRequestAsync(AppUtils.provideDataService().getProductComments(productId, page, 20))
    else
        vm.repository.sendRequestAsync(AppUtils.provideDataService().getPageComments(pageId, page))
    vm.isLoading.postValue(true)
    val result = call.await()
    result.exceptionOrNull()?.let { vm.errorMessage.postValue(vm.repository.getErrorMessage(it as Exception)) }
    // On failure the previous comments value is kept.
    if (result.isSuccess) {
        vm.comments.postValue(result.getOrNull())
    }
    // Loading is cleared after both success and failure results.
    vm.isLoading.postValue(false)
}
