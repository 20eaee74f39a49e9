/*
 * Waits one second, then shows the results list, runs onDebouncedSearch with the field's current
 * text and shows the progress view. Ticks do nothing.
 */
package app.search

import android.os.CountDownTimer
import android.view.View
import unnamed.gone

class SearchDebounceTimer(val searchBar: SearchBarView2, val onDebouncedSearch: (String) -> Unit) :
    CountDownTimer(1000, 1000) {

    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() = with(searchBar) {
        binding.resultsRecycler.visibility = View.VISIBLE
        onDebouncedSearch(binding.searchBarView.etSearch.text.toString())
        binding.searchBarView.progress.gone = false
    }
}
