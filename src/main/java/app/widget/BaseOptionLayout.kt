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
import app.analytics.ViewComponent
import app.datetime.TimeOptionView
import app.options.MultiSelectOptionView
import app.options.OptionRadioGroupView
import app.options.OptionSheetBinder
import app.options.ProductDateOptionView
import app.options.ProductOptionBinder
import app.options.RadioOptionBinder
import app.size.ViewSize
import com.aynmacom.com.R
import com.elmerio.model.components.ProductOption
import dagger.hilt.android.internal.managers.ViewComponentManager
import unnamed.applyAppFont
import unnamed.dpToPxFloat

/**
 * Base of the product option rows; optionType is the kind of option the row shows.
 */
open class BaseOptionLayout(context: Context, val optionType: Int) : LinearLayout(context) {

    init {
        // As each row's Hilt base does: its words are injected before the row's own init reads them.
        val component = ViewComponentManager(this, false).generatedComponent()
        when (this) {
            is MultiSelectOptionView -> (component as OptionSheetBinder).bindSheet(this)
            is OptionRadioGroupView -> (component as RadioOptionBinder).bindRadioOwner(this)
            is ProductDateOptionView -> (component as ProductOptionBinder).bindListener(this)
            is TimeOptionView -> (component as ViewComponent).injectTimeOptionView(this)
        }
    }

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
