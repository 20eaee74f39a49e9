package tabs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.b1_2
import unnamed.applyAppFont
import unnamed.dpToPx
import unnamed.getJokerOrAppColor

/**
 * One text tab of a TabView. Tabs share the row's width equally.
 */
class TabItemView(context: Context) : AppCompatTextView(context) {

    init {
        gravity = Gravity.CENTER
        applyAppFont(0)
        val padding = dpToPx(8f)
        setPadding(padding, padding, padding, padding)
        layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
    }

    /**
     * Gives the tab the selected look: white text on a rounded app-coloured background.
     */
    fun select() {
        setTextColor(Color.WHITE)
        val drawable = b1_2.d(GradientDrawable.RECTANGLE, 0, Color.WHITE, dpToPx(8.0f).toFloat())
        drawable.setColor(ColorStateList.valueOf(getJokerOrAppColor()))
        background = drawable
    }
}
