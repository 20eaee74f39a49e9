/*
 * Starts the brand screen's refresh indicator by posting true to isRefreshing, which postValue
 * allows from any thread.
 */
package app.brand.details

import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel

class ShowBrandLoadingAction(
    private val viewModel: BrandDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.isRefreshing.postValue(true)
    }
}
