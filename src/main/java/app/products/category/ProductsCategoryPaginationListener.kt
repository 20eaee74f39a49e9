/*
 * Drives infinite scrolling of the category product list. The base listener is built with the
 * layout manager and 20, and these overrides report when paging stops, whether a load is running,
 * and how the next page is requested.
 */
package app.products.category

import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.LinearPaginationScrollListener
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment

class ProductsCategoryPaginationListener(
    lm: LinearLayoutManager,
    val fragment: ProductsCategoryFragment,
) : LinearPaginationScrollListener(lm, 20) {
    override fun isLastPage(): Boolean = fragment.viewModel.pagination.next == null
    override fun isLoading(): Boolean = fragment.viewModel.isLoading6

    /**
     * Sets the loading flag first so that isLoading blocks repeat triggers until the response
     * handler clears it. It then advances currentPage and reloads with the current query.
     */
    override fun loadMoreItems() {
        fragment.viewModel.isLoading6 = true
        fragment.viewModel.pagination.run {
            currentPage++
        }
        fragment.loadProducts(fragment.query, fragment.viewModel.pagination)
    }
}
