package app.analytics2

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class StaggeredPaginationScrollListener(
    val layoutManager: StaggeredGridLayoutManager,
    val visibleThreshold: Int
) : RecyclerView.OnScrollListener() {

    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.J()
        val totalItemCount = layoutManager.N()
        val firstVisibleItemPositions: Int = getFirstVisibleItemPosition(layoutManager)

        // Loads when the visible count plus the first position reaches the total, nothing is
        // loading, pages remain, and the list holds at least visibleThreshold items; a negative
        // first position blocks it.
        if (!isLoading() && !isLastPage() && (visibleItemCount + firstVisibleItemPositions) >= totalItemCount
            && firstVisibleItemPositions >= 0 && totalItemCount >= visibleThreshold
        ) {
            loadMoreItems()

        }
    }

    /**
     * Fills one entry per span but returns only the first span's position.
     */
    private fun getFirstVisibleItemPosition(layoutManager: StaggeredGridLayoutManager): Int {
        val firstVisibleItemPositions = IntArray(layoutManager.u)

        // First visible position of each span, searched from the layout's start side
        for (i in 0 until layoutManager.u) {
            val span = layoutManager.v[i]
            firstVisibleItemPositions[i] = if (layoutManager.B) {
                span.g(span.a.size - 1, -1, true, false)
            } else {
                span.g(0, span.a.size, true, false)
            }
        }

        return firstVisibleItemPositions[0]
    }

    abstract fun loadMoreItems()
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
}
