package app.datetime

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.b1_2
import androidx.window.layout.d_2
import app.size.ViewSize
import app.widget.BaseOptionLayout
import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductOption
import com.elmerio.view.timeInputView.TimeView
import unnamed.applyAppFont
import unnamed.dpToPx
import unnamed.dpToPxFloat

/**
 * Vertical block with the option title above a time field. A chosen time is reported together with
 * this option's id.
 */
class TimeOptionView(context: Context) : BaseOptionLayout(context, 6) {

    lateinit var languageWords: LanguageWords
    internal var onSetTime: ((String, Long) -> Unit)? = null

    private val titleView = TextView(context).apply {
        applyAppFont(1)
        setTextColor(Color.GRAY)
        layoutParams = LayoutParams(ViewSize.MATCH_PARENT.value, ViewSize.WRAP_CONTENT.value)
    }

    private val timeView = TimeView(context, null).apply {
        val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
        val drawable = b1_2.d(0, 0, -1, dpToPxFloat(8f))
        if (borderColor != 0) {
            drawable.setColor(ColorStateList.valueOf(borderColor))
        }
        background = drawable
        val padding8 = dpToPx(8f)
        setPadding(padding8, padding8, padding8, padding8)
        layoutParams = LayoutParams(ViewSize.MATCH_PARENT.value, ViewSize.WRAP_CONTENT.value).apply {
            setMargins(0, dpToPx(8f), 0, 0)
        }
    }

    var data: ProductOption? = null
        set(value) {
            field = value
            value?.let { bind(it) }
        }

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(timeView)
        layoutParams = LayoutParams(ViewSize.MATCH_PARENT.value, ViewSize.WRAP_CONTENT.value)
    }

    private fun bind(productOption: ProductOption) {
        timeView.onSetTime = {
            onSetTime?.invoke(it, productOption.id)
        }
        titleView.text = productOption.name
        if (productOption.required == true) {
            d_2.c(titleView, " *", Color.RED)
        }
        if (productOption.inputField.isNotEmpty()) {
            timeView.setText(productOption.inputField)
        } else {
            timeView.setHint(
                if (productOption.description.isNullOrEmpty()) languageWords.pages.products["select_time"]
                else productOption.description!!
            )
        }
    }
}
