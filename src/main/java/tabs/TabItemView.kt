package tabs

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import androidx.fragment.app.b1_2
import com.elmerio.widgets.ElmerioTextView
import unnamed.dpToPx
import unnamed.getJokerOrAppColor

/**
 * One text tab of a TabView. The tabs share the row's width equally.
 */
class TabItemView(context: Context) : ElmerioTextView(context, null) {

    init {
        layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        gravity = Gravity.CENTER
        val padding = dpToPx(8.0f)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Gives this tab the selected look: white text on the app colour.
     */
    fun select() {
        setTextColor(Color.WHITE)
        background = b1_2.d(getJokerOrAppColor(), 0, getJokerOrAppColor(), dpToPx(8.0f).toFloat())
    }
}
