/*
 * Action that posts false to the view model's isRefreshing value, which ends the refresh state.
 */
package app.productdetails

import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel

class SetLoadingFalseAction(private val viewModel: ProductDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.isRefreshing.postValue(false)
    }
}
