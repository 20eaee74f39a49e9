/*
 * No-argument callback that posts false to the view model's isRefreshing value; it is the
 * counterpart of SetLoadingTrue.
 */
package app.products.category

import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel

internal class SetLoadingFalse(private val viewModel: ProductsCategoryViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.isRefreshing.postValue(false)
    }
}
