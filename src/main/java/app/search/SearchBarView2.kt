/*
 * Hosts the search field and its dropdown list of product results. The items list is the same
 * instance the adapter holds, so code here and in the watcher changes it in place and then calls
 * notifyDataSetChanged. Other classes reach into binding to show or hide the results list and the
 * progress view.
 */
package app.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.AnalyticsEvents
import app.binding.SearchBarBinding
import com.elmerio.model.components.Product

class SearchBarView2(context: Context) : ConstraintLayout(context) {
    val items = ArrayList<Product>()
    val adapter = SearchResultsAdapter(items)
    lateinit var binding: SearchBarBinding
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = SearchBarBinding.inflate(inflater, this, false)
        addView(binding.root)
    }
    init {
        with(binding) {
            resultsRecycler.adapter = adapter
            resultsRecycler.layoutManager = LinearLayoutManager(context)
            // Cancel resets the whole bar: it empties the list, hides the results, clears the text
            // and closes the keyboard. Clearing the text also reaches any attached
            // SearchTextWatcher, which cancels a pending debounce.
            searchBarView.cancel.setOnClickListener {
                items.clear()
                resultsRecycler.visibility = View.GONE
                adapter.notifyDataSetChanged()
                searchBarView.etSearch.setText("")
                hideKeyboard()
            }
        }
    }


    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchBarView.etSearch.windowToken, 0)
    }

    internal fun setData(array: ArrayList<Product>) = with(binding) {
        // Analytics are logged only for non-empty results, with the field's current text as the
        // search term.
        if (array.isNotEmpty()) {
            AnalyticsEvents.logEvent2("search_product")
            AnalyticsEvents.logScreenView(
                className = "MainActivity",
                screenName = "نتائج البحث",
            )
            AnalyticsEvents.logSearch(binding.searchBarView.etSearch.text.toString(), context)
        }
        // Results are applied only while the field still has text. A response that arrives after
        // cancel has cleared the field leaves the list empty.
        if (searchBarView.etSearch.text.isNotEmpty()) {
            items.clear()
            items.addAll(array)
            adapter.notifyDataSetChanged()
        }
    }

    internal fun setHint(text: String) = binding.searchBarView.etSearch.setHint(text)

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
