/*
 * Adds an onViewReady notification to a ViewProvider of the same view type.
 */
package app.view

import android.view.View

interface ViewCallback<T : View> : ViewProvider<T> {
    fun onViewReady()
}
