/*
 * Calls loadMoreItems when a staggered grid is scrolled to its end, with loading and last-page
 * state supplied by subclasses.
 */
package app.analytics2

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class StaggeredPaginationScrollListener(
    val layoutManager: StaggeredGridLayoutManager,
    val visibleThreshold: Int
) : RecyclerView.OnScrollListener() {

    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        // Only the first span's completely visible position is used. For example, 10 children from
        // position 30 reach a total of 40 and trigger a load.
        val firstVisibleItemPositions: Int = getFirstVisibleItemPosition(layoutManager)

        if (!isLoading() && !isLastPage() && (visibleItemCount + firstVisibleItemPositions) >= totalItemCount
            && firstVisibleItemPositions >= 0 && totalItemCount >= visibleThreshold
        ) {
            loadMoreItems()

        }
    }

    private fun getFirstVisibleItemPosition(layoutManager: StaggeredGridLayoutManager): Int {
        // Returns -1 when no item in the first span is completely visible, which the >= 0 check
        // then rejects.
        return layoutManager.findFirstCompletelyVisibleItemPositions(null)[0]
    }

    abstract fun loadMoreItems()
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
}
