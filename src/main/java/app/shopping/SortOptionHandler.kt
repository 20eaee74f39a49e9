/*
 * Applies a chosen sort option to the shopping feed. It logs the sort id for analytics, stores the
 * id as the view model's list filter and reloads products for the current category.
 */
package app.shopping

import app.analytics2.AnalyticsEvents
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel
import com.elmerio.model.components.ProductsCategory

internal class SortOptionHandler(
    private val fragment: ShoppingFeedFragment,
) : (ProductsCategory.SortOption) -> Unit {
    /**
     * Handles sort option selection
     */
    override fun invoke(sortBy: ProductsCategory.SortOption) {
        val filterEntity = AnalyticsEvents
        val sortIdStr = sortBy.id.toString()
        filterEntity.logProductListSort(sortIdStr)
        
        val vm = fragment.viewModel as ShoppingFeedViewModel
        // The page is reset to 1 so that results under the new sort load from the first page.
        vm.pagination.currentPage = 1
        vm.listFilter = sortBy.id
        fragment.loadProducts(vm.pagination.currentPage, vm.categoryId, vm.listFilter)
    }
}
