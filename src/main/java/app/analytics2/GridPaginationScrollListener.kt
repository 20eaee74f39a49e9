/*
 * Pages brand products into a grid. When scrolling reaches the end of a list of at least 20 items,
 * and the view model is neither loading nor out of pages, it sets loadingMore, advances the page
 * and calls the fragment's load. Any subclass must be a BrandGridPaginationListener, or the casts
 * throw.
 */
package app.analytics2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.brand.details.BrandGridPaginationListener

abstract class GridPaginationScrollListener(
    val layoutManager: GridLayoutManager
) : RecyclerView.OnScrollListener() {

    private val visibleThreshold = 20

    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val totalItemCount: Int = layoutManager.itemCount
        // This holds the child count, while visibleItemCount holds the first visible position. For
        // example, 12 children starting at position 28 reach a total of 40 items.
        val firstVisibleItemPosition: Int = layoutManager.childCount

        val visibleItemCount: Int =layoutManager.findFirstVisibleItemPosition()

        // Requests the next brand page once the end of the list is reached
        if (!(this as BrandGridPaginationListener).fragment.getViewModel().loadingMore &&
            (this as BrandGridPaginationListener).fragment.getViewModel().pagination.next!=null && (firstVisibleItemPosition + visibleItemCount) >= totalItemCount
            && visibleItemCount >= 0 && totalItemCount >= visibleThreshold
        ) {
            (this as BrandGridPaginationListener).fragment.getViewModel().loadingMore = true
            (this as BrandGridPaginationListener).fragment.getViewModel().pagination.currentPage += 1
            (this as BrandGridPaginationListener).fragment.loadBrandProducts()
        }
    }
}
