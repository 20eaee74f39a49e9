/*
 * Wraps a no-argument action as a View callback that ignores the view.
 */
package app.search

import android.view.View

class ViewClickAction(val action: (() -> Unit)) : (View) -> Unit {
    override fun invoke(it: View) {
        action()
    }
}
