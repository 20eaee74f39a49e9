/*
 * Reports whether this context's current configuration lays views out right to left.
 */
package app.helpers

import android.content.Context
import android.view.View

val Context.isRtl: Boolean
    get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
