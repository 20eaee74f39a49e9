/*
 * Reconfigures the fragment's brands list by state: 0 delegates a reset to the fragment, 1 builds
 * a single-column paged list, other values do nothing.
 */
package app.brands

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elmerio.controller.fragments.sub.brands.BrandsFragment

class BrandsRecyclerSetup(val fragment: BrandsFragment) : (Int) -> Unit {
    override fun invoke(state: Int) {
        when (state) {
            0 -> {
                fragment.resetRecyclerView()
            }

            1 -> {
                fragment.dividerDecoration.let { decoration ->
                    fragment.binding.brandsList.addItemDecoration(
                        decoration
                    )
                }
                // Single-column layout with paging
                val list = fragment.binding.brandsList
                list.removeAllViews()
                list.layoutManager = null
                // The new manager is kept on the fragment and also passed to the scroll listener
                // below.
                fragment.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                list.layoutManager = fragment.layoutManager
                list.adapter = fragment.viewModel.brandsAdapter
                // Near the end of the list, the listener advances the page and fetches with the
                // current search text.
                list.addOnScrollListener(
                    PaginationScrollListener(fragment, fragment.layoutManager)
                )
            }
        }
    }
}
