/*
 * Sets the view model's loading flag by posting true to isLoading.
 */
package giftsend

import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel

class ShowLoadingAction(private val viewModel: SendAsGiftViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.isLoading.postValue(true)
    }
}
