/*
 * Applies a chosen sort option. It logs the id to analytics, stores the id as the fragment query
 * so later pages keep this sort, and reloads from a fresh Pagination.
 */
package app.products.category

import app.analytics2.AnalyticsEvents
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.ProductsCategory

class SortOptionSelectedHandler(
    val fragment: ProductsCategoryFragment
) : (ProductsCategory.SortOption) -> Unit {

    override fun invoke(item: ProductsCategory.SortOption) {
        AnalyticsEvents.logProductListSort(item.id.toString())
        fragment.query = item.id
        // A new Pagination drops the current page and next-page state, so the load starts from the
        // defaults rather than continuing the old list.
        fragment.loadProducts(item.id, Pagination())
    }
}
