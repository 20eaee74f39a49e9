package app.search

import android.view.View
import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView

/**
 * The loader shown while a search request runs.
 */
val SearchBarView.progress: View
    get() = loaderContainer
