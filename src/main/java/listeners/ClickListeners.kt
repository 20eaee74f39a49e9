package listeners

import android.view.View

object ClickListeners {

    /**
     * Set on full-screen containers such as the empty state: the container takes the tap, so it
     * does not reach the views behind it, and a focused field (such as a search box) lets go of its
     * focus.
     */
    @JvmField
    val containerClickListener = View.OnClickListener { view ->
        view.rootView.findFocus()?.clearFocus()
    }
}
