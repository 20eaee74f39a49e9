package app.brands

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * A TextWatcher that debounces search input before triggering a brand fetch.
 * @param fragment The BrandsFragment that hosts the list.
 * @param searchingFlag A flag to indicate if a search is in progress.
 */
class SearchTextWatcher(val searchingFlag: Ref.BooleanRef, val fragment: BrandsFragment) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        // Only one debounce runs at a time; edits made meanwhile start nothing. The pending fetch
        // reads the live Editable after the delay, so it uses the latest text.
        if (!searchingFlag.element) {
            searchingFlag.element = searchingFlag.element.not()
            // lifecycleScope cancels the pending search when the fragment's lifecycle is
            // destroyed.
            fragment.lifecycleScope.launch {
                searchDebounceCoroutine(
                    fragment,
                    editable,
                    searchingFlag
                )
            }

        }


    }
}
