/*
 * Handles a tapped result: hides the results list and the keyboard, then forwards the product's id
 * and name.
 */
package app.search

import android.view.View

class SearchItemClickAction(val searchBar: SearchBarView2, val onItemSelected: (id: Long, name: String) -> Unit) :
    ((Long, String) -> Unit) {
    override fun invoke(id: Long, name: String) {
        searchBar.binding.resultsRecycler.visibility = View.GONE
        searchBar.hideKeyboard()
        onItemSelected(id, name)
    }
}
