package app.widgets

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.b1_2
import com.aynmacom.com.R
import com.elmerio.model.components.Tag
import com.elmerio.widgets.ElmerioTextView
import unnamed.dpToPx
import unnamed.dpToPxFloat

/**
 * A bordered chip showing a tag's name.
 */
class TagCellView(context: Context) : ElmerioTextView(context, null) {

    var data: Tag? = null
        set(value) {
            field = value
            text = value?.name
        }

    init {
        val horizontal = dpToPx(12f)
        val vertical = dpToPx(6f)
        setPadding(horizontal, vertical, horizontal, vertical)
        setTextColor(ContextCompat.getColor(context, R.color.default_text_color))
        background = b1_2.d(0, dpToPx(1f), ContextCompat.getColor(context, R.color.lighter_border), dpToPxFloat(16f))
    }
}
