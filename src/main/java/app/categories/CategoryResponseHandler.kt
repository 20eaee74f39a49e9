/*
 * Applies a category resource to the categories screen. Success shows the categories, loading
 * starts the refresh spinner and error stops it.
 */
package app.categories

import app.binding.RefreshListBinding
import app.cart.Resource
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.model.ResponseListModel
import app.status.ApiStatus2

internal class CategoryResponseHandler(private val fragment: CategoriesFragment) : (Resource<*>) -> Unit {

    override fun invoke(value: Resource<*>) {
        when(value.status) {
            // A null payload reaches showCategories as null.
            ApiStatus2.SUCCESS -> fragment.showCategories((value.data as ResponseListModel<com.elmerio.model.StoreCategory>?)?.data)
            // Requires the fragment's binding to be a RefreshListBinding, here and in the error
            // branch.
            ApiStatus2.LOADING -> (fragment.binding as RefreshListBinding).refreshLayout.setRefreshing(true)
            ApiStatus2.ERROR -> (fragment.binding as RefreshListBinding).refreshLayout.setRefreshing(false)
            else -> Unit
        }
    }
}
