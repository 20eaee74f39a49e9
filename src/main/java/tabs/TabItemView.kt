package tabs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.b1_2
import unnamed.dpToPx
import unnamed.getJokerOrAppColor

/** One text tab of TabView; TabView restores the unselected look on the others. */
class TabItemView(context: Context) : AppCompatTextView(context) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        val padding = dpToPx(8.0f)
        setPadding(padding, padding, padding, padding)
    }

    /** The selected look: white text on the app colour. */
    fun select() {
        setTextColor(Color.WHITE)
        val drawable = b1_2.d(GradientDrawable.RECTANGLE, 0, Color.WHITE, dpToPx(8.0f).toFloat())
        drawable.setColor(ColorStateList.valueOf(getJokerOrAppColor()))
        background = drawable
    }
}
