@file:JvmName("AppUiUtilsKt")
@file:JvmMultifileClass

package unnamed

import android.view.View
import app.ui.listeners2.DebouncedClickListener

/**
 * Taps closer than two seconds to the last handled one are dropped.
 */
fun View.setOnClickAction(action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(action))
}
