package app.brands

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import app.binding.BrandsBinding
import app.analytics2.StaggeredPaginationScrollListener

/**
 * A scroll listener that handles pagination for brands.
 * @param fragment The BrandsFragment that hosts the list.
 * @param layoutManager The layout manager of the RecyclerView.
 */
class PaginationScrollListener(
    val fragment: BrandsFragment,
    layoutManager: StaggeredGridLayoutManager
) : StaggeredPaginationScrollListener(
    layoutManager,
    20
) {
    /**
     * isLoading is set first so further scroll callbacks see a load in flight; the current search
     * text keeps paging within the same query.
     */
    override fun loadMoreItems() {
        fragment.viewModel.isLoadingMore = true
        fragment.viewModel.pagination.currentPage = fragment.viewModel.pagination.currentPage + 1
        fragment.viewModel.fetchBrands((fragment.binding as BrandsBinding).searchInput.text.toString())

    }

    /**
     * A null next link marks the final page.
     */
    override fun isLastPage(): Boolean {
        return fragment.viewModel.pagination.next == null
    }

    override fun isLoading(): Boolean {
        return fragment.viewModel.isLoadingMore
    }
}
