package listeners

import android.view.View

/**
 * Click listeners shared by several views.
 */
object ClickListeners {

    // Set on a container so that taps on it stop there instead of reaching the views behind it.
    @JvmField
    val containerClickListener = View.OnClickListener { }
}
