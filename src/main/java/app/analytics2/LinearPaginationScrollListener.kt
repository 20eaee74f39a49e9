/*
 * Calls loadMoreItems when a linear RecyclerView is scrolled to its end, leaving loading and
 * last-page state to subclasses through isLoading and isLastPage.
 */
package app.analytics2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class LinearPaginationScrollListener(
    val layoutManager: LinearLayoutManager,
    val visibleThreshold: Int
) : RecyclerView.OnScrollListener() {

    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.childCount

        val visibleItemCount = layoutManager.findFirstVisibleItemPosition()

        // Fires when the child count plus the first visible position reaches the item count. It
        // never fires when that position is -1 because nothing is visible, or when the list is
        // shorter than visibleThreshold.
        if (!isLoading() && !isLastPage() && (firstVisibleItemPosition + visibleItemCount) >= totalItemCount
            && visibleItemCount >= 0 && totalItemCount >= visibleThreshold
        ) {
            loadMoreItems()
        }
    }

    abstract fun loadMoreItems()
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
}
