package navigation

import android.view.View
import androidx.navigation.Navigation

/**
 * The navigation of the screen a view belongs to.
 */
fun View.nav() = ScreenNavigation(this)

class ScreenNavigation(private val view: View) {

    /**
     * Closes the screen. Posted to the view, since web page events arrive off the main thread.
     */
    fun close() {
        view.post { Navigation.findNavController(view).popBackStack() }
    }
}
