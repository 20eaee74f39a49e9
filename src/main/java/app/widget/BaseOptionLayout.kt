package app.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.b1_2
import androidx.window.layout.d_2
import app.size.ViewSize
import com.aynmacom.com.R
import com.elmerio.model.components.ProductOption
import unnamed.applyAppFont
import unnamed.dpToPxFloat

/**
 * Base of the product option rows; optionType is the kind of option the row shows.
 */
open class BaseOptionLayout(context: Context, val optionType: Int) : LinearLayout(context) {

    /**
     * The bold grey title shown above an option's field.
     */
    protected fun createOptionTitle(): TextView = TextView(context).apply {
        applyAppFont(1)
        setTextColor(Color.GRAY)
        layoutParams = LayoutParams(ViewSize.MATCH_PARENT.value, ViewSize.WRAP_CONTENT.value)
    }

    /**
     * The option's name, followed by a red marker when the option is required.
     */
    protected fun showOptionTitle(titleView: TextView, option: ProductOption) {
        titleView.text = option.name
        if (option.required == true) {
            d_2.c(titleView, " *", Color.RED)
        }
    }

    /**
     * Rounded background of an option's field, filled with the border colour.
     */
    protected fun createFieldBackground(): GradientDrawable {
        val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
        return b1_2.d(0, 0, -1, dpToPxFloat(8f)).apply {
            if (borderColor != 0) setColor(ColorStateList.valueOf(borderColor))
        }
    }
}
