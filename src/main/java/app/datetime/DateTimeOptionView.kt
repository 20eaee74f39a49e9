package app.datetime

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.window.layout.d_2
import app.size.ViewSize
import app.widget.BaseOptionLayout
import com.elmerio.controller.fragments.sub.productDetails.productOptions.itemDateTimeInputView.DateTimeInputContainer
import com.elmerio.model.components.ProductOption
import unnamed.applyAppFont
import unnamed.dpToPx

/**
 * Vertical block with the option title above a date field and a time field. The combined
 * "<date> <time>" value is reported together with this option's id.
 */
class DateTimeOptionView(context: Context) : BaseOptionLayout(context, 7) {

    internal var onSetTime: ((String, Long) -> Unit)? = null

    private val titleView = TextView(context).apply {
        applyAppFont(1)
        setTextColor(Color.GRAY)
        layoutParams = LayoutParams(ViewSize.MATCH_PARENT.value, ViewSize.WRAP_CONTENT.value)
    }

    private val inputContainer = DateTimeInputContainer(context, null)

    var data: ProductOption? = null
        set(value) {
            field = value
            value?.let { bind(it) }
        }

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(inputContainer)
        inputContainer.setPadding(0, dpToPx(8f), 0, 0)
        layoutParams = LayoutParams(ViewSize.MATCH_PARENT.value, ViewSize.WRAP_CONTENT.value)
    }

    private fun bind(productOption: ProductOption) {
        inputContainer.onSetTime = {
            onSetTime?.invoke(it, productOption.id)
        }
        titleView.text = productOption.name
        if (productOption.required == true) {
            d_2.c(titleView, " *", Color.RED)
        }
        inputContainer.setDate(productOption.inputField)
    }
}
