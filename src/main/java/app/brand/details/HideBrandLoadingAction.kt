/*
 * Stops the brand screen's refresh indicator by posting false to isRefreshing, which postValue
 * allows from any thread.
 */
package app.brand.details

import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel

class HideBrandLoadingAction(
    private val viewModel: BrandDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.isRefreshing.postValue(false)
    }
}
