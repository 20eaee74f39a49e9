/*
 * Lets the user type a query, shows the matching products page by page, and returns the tapped
 * product to the calling activity before finishing. A text change or a pull-to-refresh restarts
 * the search at page 1. The scroll listener moves currentPage forward and requests the next page.
 * Every response comes back through the products LiveData to showNotEmptyView. The isLoading2 flag
 * is set here and cleared by SearchViewModel after each request, which stops the listener from
 * starting overlapping loads.
 */
package com.elmerio.controller.activities.search

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.l_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.elmerio.bases.BaseActivity
import app.analytics2.LinearPaginationScrollListener
import app.binding.SearchBaseBinding
import com.elmerio.model.components.Product
import unnamed.setViewGone

class SearchActivity : BaseActivity<SearchBaseBinding, SearchViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getViewModelClass() = SearchViewModel::class.java

    override fun createBinding() = SearchBaseBinding.inflate(layoutInflater).apply {
        lifecycleOwner = this@SearchActivity
        setLanguageWords(languageWords)
        setViewModel(this@SearchActivity.viewModel)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.products.observe(this) {
            showNotEmptyView(it)
        }
        // A tapped product is passed to l_2.i, and the result is stored under "product" before
        // finishing with RESULT_OK. A null item is ignored.
        viewModel.productsAdapter.onItemClick = {
            it?.let {
                val returnIntent = Intent()
                returnIntent.putExtra("product", l_2.i(it))
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    override fun setupListeners() {

        binding.btnSearch.setOnClickListener {
            toggleSearchInput()
        }

        (binding.recyclerView.layoutManager as LinearLayoutManager?)?.let {
            // The value 10 matches the page size that SearchViewModel.getProducts requests.
            binding.recyclerView.addOnScrollListener(object : LinearPaginationScrollListener(it, 10) {
                // A null next in the latest pagination counts as the last page, so scrolling stops
                // requesting more.
                private val lastPage get() = viewModel.pagination.next == null
                private val loading get() = viewModel.isLoading2

                override fun isLastPage(): Boolean {
                    return lastPage
                }

                override fun isLoading(): Boolean {
                    return loading
                }

                override fun loadMoreItems() {
                    // The flag is set before the request starts, so scroll events that arrive
                    // while it runs see isLoading as true and do not ask for the same page twice.
                    viewModel.isLoading2 = true
                    // the pagination holds the page last answered
                    viewModel.pagination.currentPage += 1
                    viewModel.getProducts(binding.etSearch.text.toString())
                }

            })
        }

        binding.refreshLayout.setOnRefreshListener {
            // DEFAULT_INDEX.inc() is 1, so a refresh starts again from the first page.
            viewModel.pagination.currentPage = DEFAULT_INDEX.inc()
            viewModel.getProducts(binding.etSearch.text.toString())
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    viewModel.pagination.currentPage = DEFAULT_INDEX.inc()
                    // A non-empty query requests page 1 and shows the list before the response
                    // arrives. An empty query sends no request: it clears the list locally with
                    // page 1 and shows the empty state.
                    if (editable.isNotEmpty()) {
                        viewModel.getProducts(editable.toString())
                        setViewGone(binding.recyclerView, false)
                        setViewGone(binding.emptyStateView, true)
                    } else {
                        viewModel.productsAdapter.updateProducts(arrayListOf(), viewModel.pagination.currentPage)
                        setViewGone(binding.emptyStateView, false)
                    }
                }
            }
        })
    }

    /**
     * Adds the page of results to the list (page 1 replaces it) and shows the empty state only
     * when the list holds nothing.
     */
    private fun showNotEmptyView(products: ArrayList<Product>) {
        // This runs for every response, so the refresh spinner stops even when the load came from
        // paging.
        binding.refreshLayout.isRefreshing = false
        viewModel.productsAdapter.updateProducts(products, viewModel.pagination.currentPage)
        // Emptiness is judged by the adapter's total count, not by this page alone. An empty later
        // page therefore leaves the earlier results visible.
        val isEmpty = viewModel.productsAdapter.itemCount == 0
        setViewGone(binding.recyclerView, isEmpty)
        setViewGone(binding.emptyStateView, !isEmpty)
    }

    private fun toggleSearchInput() {
        binding.etSearch.requestFocus()
    }
}
