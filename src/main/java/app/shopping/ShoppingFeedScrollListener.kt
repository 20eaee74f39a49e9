/*
 * Drives endless scrolling of the shopping feed's staggered grid. The base listener calls
 * loadMoreItems, and this class requests the next product page. It reads loading and last-page
 * state back from the view model, which ShoppingFeedResponseHandler updates.
 */
package app.shopping

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.analytics2.StaggeredPaginationScrollListener
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel

class ShoppingFeedScrollListener(private val fragment: ShoppingFeedFragment, manager: StaggeredGridLayoutManager) : StaggeredPaginationScrollListener(layoutManager = manager, visibleThreshold = 20) {
    override fun loadMoreItems() {
        (fragment.viewModel as ShoppingFeedViewModel).isLoadingMore = true
        // The page number is bumped before loading, so from page 1 the request asks for page 2.
        fragment.viewModel.pagination.apply { currentPage = currentPage + 1 }
        fragment.loadProducts(
            pageNumber = fragment.viewModel.pagination.currentPage,
            categoryId = fragment.viewModel.categoryId,
            listFilter = fragment.viewModel.listFilter
        )
    }

    /**
     * A null next value in the latest pagination marks the last page.
     */
    override fun isLastPage(): Boolean {
        return (fragment.viewModel as ShoppingFeedViewModel).pagination.next == null
    }

    override fun isLoading(): Boolean {
        return (fragment.viewModel as ShoppingFeedViewModel).isLoadingMore
    }
}
