package ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.b1_2
import androidx.recyclerview.widget.RecyclerView
import com.aynmacom.com.R
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getJokerOrAppColor

/**
 * One dot of the pager indicator: the active dot is wider and in the app colour.
 */
class IndicatorHolder(context: Context) : View(context) {

    init {
        setActive(false)
    }

    fun setActive(active: Boolean) {
        val color = if (active) getJokerOrAppColor() else ContextCompat.getColor(context, R.color.light_border)
        background = b1_2.d(0, 0, -1, dpToPxFloat(4f)).apply {
            setColor(ColorStateList.valueOf(color))
        }
        layoutParams = RecyclerView.LayoutParams(dpToPx(if (active) 16f else 8f), dpToPx(8f))
    }
}
