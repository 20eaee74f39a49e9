/*
 * Horizontal layout holding one centred grey label that shows the app name and version, with a 50
 * dp top margin.
 */
package app.settings2

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.extensions.AppHelpers.Companion.linearLayoutParams
import unnamed.applyAppFont
import unnamed.dpToPx

internal class VersionView(context: Context) : LinearLayout(context) {

    init {
        addView(
            TextView(context).apply {
                textSize = 16f
                gravity = Gravity.CENTER
                // Left-to-right text direction keeps the label's word order fixed in right-to-left
                // locales.
                textDirection = View.TEXT_DIRECTION_LTR
                applyAppFont(0)
                // The hex literal is a Long because it exceeds the Int range, so toInt is needed
                // to get an opaque grey ARGB colour.
                setTextColor(0xff989898.toInt())
                text = "%s Version %s".format("Example Shop", "3.3.10")
                layoutParams = linearLayoutParams(1, 2)
            }
        )
        gravity = Gravity.CENTER
        layoutParams = linearLayoutParams(1, 2).apply { topMargin = dpToPx(50f) }
    }
}
