/*
 * Gives implementers a typed getView returning a T that extends View.
 */
package app.view

import android.view.View

interface ViewProvider<T : View> : ViewBase {
    fun getView(): T
}
