/*
 * Suspend job that loads the loyalty program into the view model's loyaltyProgram live data,
 * requesting it only when no value is held yet; a failure posts an error message instead.
 */
package app.cart.upload

import app.util.AppUtils
import com.elmerio.controller.fragments.main.cart.CardViewModel
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.ResponseModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchLoyaltyProgramJob(
    private val viewModel: CardViewModel,
    private val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Already loaded: publish the cached value again instead of requesting it
        viewModel.loyaltyProgram.value?.let {
            viewModel.loyaltyProgram.postValue(viewModel.loyaltyProgram.value)
            return
        }
        // isRefreshing is set true before the request and false after it whether it succeeded or
        // failed; the early return above never touches it.
        viewModel.isRefreshing.postValue(true)
        val response = viewModel.repository.sendRequestAsync(AppUtils.provideDataService().getLoyaltyProgram()).await()
        response.onSuccess {
            ((it as ResponseModel<*>?)?.data as LoyaltyProgram?)?.let { data ->
                viewModel.loyaltyProgram.postValue(data)
            }
        }.onFailure { error ->
            viewModel.errorMessage.postValue(viewModel.repository.getErrorMessage(error as Exception))
        }
        viewModel.isRefreshing.postValue(false)
    }
}
