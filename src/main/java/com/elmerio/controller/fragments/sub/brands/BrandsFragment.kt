/*
 * Shows a searchable, paged grid of brands with two tabs, a search box and pull-to-refresh, wiring
 * each interaction to handler classes that receive this fragment. The first call to onFirstLoad
 * does all the setup: it builds the grid via resetRecyclerView, attaches tab, text and key
 * listeners and item-click handlers to the view model's adapters, then asks BrandsViewModel for
 * the first page. Paging runs through PaginationScrollListener, which gets this fragment and the
 * current layoutManager. The grid always displays the view model's searchAdapter, so results
 * arrive by that adapter being filled.
 */
package com.elmerio.controller.fragments.sub.brands

import app.analytics2.AnalyticsEvents
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.l_2
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import app.brands.BrandClickNavigator
import app.brands.BrandTapNavigator
import app.brands.BrandsKeyListener
import app.brands.BrandsRecyclerSetup as BrandsTabClickHandler
import app.brands.PaginationScrollListener
import app.brands.SearchTextWatcher
import com.aynmacom.com.R
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.components.Pagination
import databinding.FragmentBrandsBinding
import app.decor.InsetsItemDecoration
import kotlin.jvm.internal.Ref.BooleanRef as t_2
import unnamed.dpToPx

class BrandsFragment : NewBaseFragment<FragmentBrandsBinding, BrandsViewModel>() {
    /**
     * Starting grid of 3 columns; resetRecyclerView replaces it with a width-based one before the
     * list is shown.
     */
    var layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    override fun getViewModelClass() = BrandsViewModel::class.java

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.logScreenView("BrandsFragment", "العلامات التجارية")
    }

    override fun createBinding() = FragmentBrandsBinding.inflate(layoutInflater).also {
        it.lifecycleOwner = this
        it.brandsViewModel = viewModel
        it.languageWords = languageWords
        // Fills the home's brand container (a LinearLayout), as it fills a navigation host.
        it.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onFirstLoad() {
        // A null layout manager means setup has not run, so listeners, decorations and the first
        // fetch are attached only once per binding.
        if (binding.rvBrands.layoutManager == null) { // on fragment first load
            resetRecyclerView()

            // Setup tabs
            binding.tabView.addTabs(
                arrayListOf(
                    l_2.x(59871),
                    l_2.x(59687)
                ),
                true,
                false
            )
            // The tab handler gets this fragment, so it can reach the binding and view model from
            // here.
            binding.tabView.argTabItemClick = BrandsTabClickHandler(this)

            // Setup Search input view
            binding.searchInput.run {
                // A mutable boolean holder shared with the text watcher, so its state persists
                // between text changes.
                val searchingFlag = t_2()
                addTextChangedListener(SearchTextWatcher(searchingFlag, this@BrandsFragment))
                setOnKeyListener(BrandsKeyListener(this@BrandsFragment))
            }

            // Setup list click listener and load first page
            viewModel.searchAdapter.onItemClick = BrandClickNavigator(this)
            viewModel.brandsAdapter.onItemClick = BrandTapNavigator(this)
            // An empty keyword requests the page held in the view model's current pagination.
            viewModel.fetchBrands("")

            // Setup list spacing
            binding.rvBrands.apply {

                // 5dp is converted to pixels once and used as the inset on all four sides of each
                // item.
                val margin = binding.rvBrands.dpToPx(5f)
                addItemDecoration(InsetsItemDecoration(intArrayOf(margin, margin, margin, margin)))

                setHasFixedSize(true)
                setItemViewCacheSize(20)
            }

            binding.refreshLayout.setOnRefreshListener {
                // A fresh Pagination replaces the page state before refetching.
                viewModel.pagination = Pagination()
                viewModel.fetchBrands("")
            }
        }
    }
    /**
     * Built lazily because it needs a context; resetRecyclerView removes it from the list.
     */
    val dividerDecoration by lazy {
        DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.line_divider_without_background)?.let { setDrawable(it) }
        }
    }


    /**
     *  Show Search Grid (as many 120dp columns as fit the width)
     */
    fun resetRecyclerView() {
        binding.rvBrands.removeAllViews()
        binding.rvBrands.removeItemDecoration(dividerDecoration)
        binding.rvBrands.removeAllViews()
        binding.rvBrands.layoutManager = null
        val displayMetrics = binding.rvBrands.context.resources.displayMetrics
        // Columns are the screen width in dp divided by 120, truncated: 1080 px at density 2.75 is
        // about 392.7 dp, so 3 columns.
        layoutManager = StaggeredGridLayoutManager(
            (displayMetrics.widthPixels / displayMetrics.density / 120).toInt(),
            StaggeredGridLayoutManager.VERTICAL
        )
        binding.rvBrands.layoutManager = layoutManager
        // The grid shows searchAdapter, which the view model fills from the same response as
        // brandsAdapter.
        binding.rvBrands.adapter = viewModel.searchAdapter
        // The scroll listener receives the new layoutManager, so it reads positions from the grid
        // just built.
        binding.rvBrands.addOnScrollListener(PaginationScrollListener(this, layoutManager))
    }

    companion object {
        /**
         * Builds arguments holding the given title under the "the_title" key.
         */
        fun createArgs(title: String) = Bundle().apply {
            putString("the_title", title)
        }
    }
}
