/*
 * Clears the view model's loading flag by posting false to isLoading.
 */
package giftsend

import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel

class HideLoadingAction(private val viewModel: SendAsGiftViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.isLoading.postValue(false)
    }
}
