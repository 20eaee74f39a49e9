/*
 * Debounced search step: after 600 ms it restarts paging at page 1 and fetches brands for the
 * text.
 */
package app.brands

import android.text.Editable
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun searchDebounceCoroutine(
    fragment: BrandsFragment,
    editable: Editable?,
    searchingFlag: Ref.BooleanRef,
) {
    // Wait for typing to settle before searching
    delay(600L)

    fragment.viewModel.pagination.currentPage = 1
    fragment.viewModel.fetchBrands(editable.toString())

    // Flips the shared flag back so the next edit can start a new search.
    searchingFlag.element = searchingFlag.element.not()
    return Unit
}
