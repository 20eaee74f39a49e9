/*
 * Callback that posts false to the view model's isRefreshing value, ending the refreshing state
 * that ShowLoadingHandler sets.
 */
package app.productdetails.callbacks

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel

class HideLoadingHandler(
    private val viewModel: CommentsAndOffersViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.isRefreshing.postValue(false)
    }
}
