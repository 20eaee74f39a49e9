package app.brands

import android.view.KeyEvent
import android.view.View
import com.elmerio.controller.fragments.sub.brands.BrandsFragment

/**
 * Enter in the brands search box searches at once, from page 1, without waiting for the typing
 * debounce. Other keys are left to the input.
 */
class BrandsKeyListener(val fragment: BrandsFragment) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_ENTER || event?.action != KeyEvent.ACTION_UP) {
            return keyCode == KeyEvent.KEYCODE_ENTER
        }
        fragment.viewModel.pagination.currentPage = 1
        fragment.viewModel.fetchBrands(fragment.binding.searchInput.text.toString())
        return true
    }
}
