/*
 * No-argument callback that posts true to the view model's isRefreshing value; SetLoadingFalse
 * posts false.
 */
package app.products.category

import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel

internal class SetLoadingTrue(private val viewModel: ProductsCategoryViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.isRefreshing.postValue(true)
    }
}
