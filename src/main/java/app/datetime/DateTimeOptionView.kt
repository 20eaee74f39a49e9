package app.datetime

import android.content.Context
import app.size.ViewSize
import app.widget.BaseOptionLayout
import com.elmerio.controller.fragments.sub.productDetails.productOptions.itemDateTimeInputView.DateTimeInputContainer
import com.elmerio.model.components.ProductOption
import unnamed.dpToPx

/**
 * Vertical block with the option title above a date field and a time field. The combined
 * "<date> <time>" value is reported together with this option's id.
 */
class DateTimeOptionView(context: Context) : BaseOptionLayout(context, 7) {

    internal var onSetTime: ((String, Long) -> Unit)? = null

    private val titleView = createOptionTitle()

    private val inputContainer = DateTimeInputContainer(context, null)

    fun setOnSetTime(listener: (String, Long) -> Unit) {
        onSetTime = listener
    }

    fun setData(option: ProductOption?) {
        if (option != null) {
            inputContainer.onSetTime = { onSetTime?.invoke(it, option.id) }
            showOptionTitle(titleView, option)
            inputContainer.setDate(option.inputField)
        }
    }

    init {
        orientation = VERTICAL
        addView(titleView)
        inputContainer.setPadding(0, dpToPx(8f), 0, 0)
        addView(inputContainer)
        layoutParams = LayoutParams(ViewSize.MATCH_PARENT.value, ViewSize.WRAP_CONTENT.value)
    }
}
