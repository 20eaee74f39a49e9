/*
 * Fetches one product's details for the notifications view model, raising the refreshing flag
 * around the request and publishing either the parsed product or an error message through its
 * LiveData fields.
 */
package app.notifications

import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.ProductDetails
import app.util.AppUtils

suspend fun NotificationsViewModel.fetchProductDetailsAsync(productId: Long) {
    isRefreshing.postValue(true)
    val apiResponse = repository.sendRequestAsync(AppUtils.provideProductsService().getProductDetails(productId)).await()
    if (apiResponse.isSuccess) {
        val responseModel = apiResponse.getOrNull() as ResponseModel<*>?
        val productDetail = responseModel?.data as ProductDetails?
        productDetail?.let {
            productLiveData.postValue(it)
        }
    }
    apiResponse.exceptionOrNull()?.let {
        errorMessage.postValue(repository.getErrorMessage(it as Exception))
    }
    // Reset after both the success branch and the error branch have run.
    isRefreshing.postValue(false)
}
