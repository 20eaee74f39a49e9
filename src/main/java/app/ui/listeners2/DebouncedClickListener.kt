/*
 * Forwards a click to the wrapped ActionClickListener only when 2000 ms have passed since the last
 * forwarded click. The timestamp is kept in the companion, so the window spans all instances.
 */
package app.ui.listeners2

import android.view.View

class DebouncedClickListener(
    callback: (View) -> Unit
) : View.OnClickListener {

    val delegate = ActionClickListener(callback, 0)

    companion object {
        // Shared by all instances
        var lastClickTime = 0L
    }

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // With lastClickTime at 1000, a click at 2999 is dropped and one at 3000 goes through.
        // Dropped clicks do not move the window.
        if (now >= lastClickTime + 2000L) {  // 2000 ms = 2 seconds
            lastClickTime = now
            delegate.onClick(v)
        }
    }
}
