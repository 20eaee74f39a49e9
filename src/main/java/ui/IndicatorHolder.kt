/*
 * An 8 dp square dot whose oval background is rebuilt on each setActive call; it starts inactive,
 * and IndicatorAdapter sets its state on every bind.
 */
package ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.aynmacom.com.R
import unnamed.dpToPx

/** One dot of PagerIndicator; the active dot takes the app colour. */
class IndicatorHolder(context: Context) : android.view.View(context) {

    init {
        // At density 2, 8 dp gives 16 px.
        layoutParams = ViewGroup.LayoutParams(dpToPx(8f), dpToPx(8f))
        setActive(false)
    }

    fun setActive(active: Boolean) {
        val dot = GradientDrawable()
        dot.shape = GradientDrawable.OVAL
        dot.setColor(ContextCompat.getColor(context, if (active) R.color.elmerio_color else R.color.light_border))
        background = dot
    }
}
