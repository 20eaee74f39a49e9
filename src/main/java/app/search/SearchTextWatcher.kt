/*
 * Restarts the debounce timer while the query is longer than two characters. Shorter text cancels
 * the timer and clears the results and the progress view.
 */
package app.search

import android.text.Editable
import android.text.TextWatcher
import unnamed.gone

class SearchTextWatcher(val debounceTimer: SearchDebounceTimer, val searchBar: SearchBarView2) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(newText: Editable?) {
        if (newText == null) return
        if (newText.length > 2) {
            // Cancelling first drops any countdown in progress, so the search runs one second
            // after the last edit.
            debounceTimer.cancel()
            debounceTimer.start()
        } else {
            debounceTimer.cancel()
            searchBar.items.clear()
            searchBar.adapter.notifyDataSetChanged()
            searchBar.binding.searchBarView.progress.gone = true
        }
    }
}
