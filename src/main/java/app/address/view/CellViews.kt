package app.address.view

import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.fragment.app.b1_2
import unnamed.getJokerOrAppColor

/**
 * true hides the view but keeps its space; false shows it.
 */
infix fun View.isInVisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * A rounded background filled with the app colour when selected and with unSelectedColor otherwise.
 */
fun getRoundSelectedBg(width: Float, unSelectedColor: Int): StateListDrawable =
    StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_selected), b1_2.d(getJokerOrAppColor(), 0, 0, width))
        addState(intArrayOf(), b1_2.d(unSelectedColor, 0, 0, width))
    }
