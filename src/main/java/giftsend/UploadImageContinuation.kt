/*
 * Uploads the builder's multipart parts through the products service and reports the result on the
 * view model. A failure becomes an errorMessage text. A success whose data is a JSON object with a
 * url key posts that url to imageUrl. The loading flag is raised before the request and lowered
 * once the result is handled.
 */
package giftsend

import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel
import com.elmerio.model.ResponseModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import app.util.AppUtils

class UploadImageContinuation(
    private val viewModel: SendAsGiftViewModel,
    private val builder: MultipartBody.Builder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.postValue(true)
        val result = viewModel.repository.sendRequestAsync(
            AppUtils.provideProductsService()
                .uploadImage(builder.build().parts)
        ).await()
        result.exceptionOrNull()
            ?.let { viewModel.errorMessage.postValue(viewModel.repository.getErrorMessage((it as Exception))) }
        if (result.isSuccess) {
            val data = (result.getOrNull() as ResponseModel<*>?)?.data as JsonObject?
            if (data != null) {
                // A success with null data or with no url key leaves imageUrl unchanged.
                if (data.has("url")) {
                    viewModel.imageUrl.postValue(((result.getOrNull() as ResponseModel<*>?)?.data as JsonObject?)?.get("url")?.asString)
                }
            }

        }
        viewModel.isLoading.postValue(false)
    }
}
