/*
 * Runs a submitted search: hides the results list and the keyboard, then passes the field's
 * current text to onSearch.
 */
package app.search

import android.view.View

class SearchClickAction(val searchBar: SearchBarView2, val onSearch: (String) -> Unit) : (() -> Unit) {
    override fun invoke() = with(searchBar) {
        binding.resultsRecycler.visibility = View.GONE
        hideKeyboard()
        onSearch(binding.searchBarView.etSearch.text.toString())
    }
}
