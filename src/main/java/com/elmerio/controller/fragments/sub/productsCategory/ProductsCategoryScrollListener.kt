/*
 * Paginates the products grid: no page loads once pagination.next is null, and none while
 * isLoading6 is set.
 */
package com.elmerio.controller.fragments.sub.productsCategory

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.analytics2.StaggeredPaginationScrollListener

 internal class ProductsCategoryScrollListener(layoutManager: StaggeredGridLayoutManager, val fragment : ProductsCategoryFragment) : StaggeredPaginationScrollListener(layoutManager, 20) {
        override fun isLastPage(): Boolean {
            return fragment.viewModel.pagination.next == null
        }

        override fun isLoading(): Boolean {
            return fragment.viewModel.isLoading6
        }

        override fun loadMoreItems() {
            fragment.viewModel.isLoading6 = true
            // Sets the loading flag, moves to the next page and reloads with the fragment's query.
            fragment.viewModel.pagination.apply { currentPage++ }
            fragment.loadProducts(fragment.query, fragment.viewModel.pagination)
        }
    }
