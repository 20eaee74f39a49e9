package app.datetime

import android.content.Context
import app.size.ViewSize
import app.widget.BaseOptionLayout
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductOption
import com.elmerio.view.timeInputView.TimeView
import unnamed.dpToPx

/**
 * Vertical block with the option title above a time field. A chosen time is reported together with
 * this option's id.
 */
class TimeOptionView(context: Context) : BaseOptionLayout(context, 6) {

    lateinit var languageWords: LanguageWords
    internal var onSetTime: ((String, Long) -> Unit)? = null

    private val titleView = createOptionTitle()

    private val timeView = TimeView(context, null).apply {
        background = createFieldBackground()
        val padding = dpToPx(8f)
        setPadding(padding, padding, padding, padding)
    }

    fun setOnSetTime(listener: (String, Long) -> Unit) {
        onSetTime = listener
    }

    fun setData(option: ProductOption?) {
        option?.let { show(it) }
    }

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(timeView, LayoutParams(ViewSize.MATCH_PARENT.value, ViewSize.WRAP_CONTENT.value).apply {
            topMargin = dpToPx(8f)
        })
        layoutParams = LayoutParams(ViewSize.MATCH_PARENT.value, ViewSize.WRAP_CONTENT.value)
    }

    private fun show(productOption: ProductOption) {
        timeView.onSetTime = { onSetTime?.invoke(it, productOption.id) }
        showOptionTitle(titleView, productOption)
        // Existing input is shown as the value; without it the hint is the description, or the
        // "select_time" word when there is no description.
        when {
            productOption.inputField.isNotEmpty() -> timeView.setText(productOption.inputField)
            productOption.description.isNullOrEmpty() -> timeView.setHint(languageWords.pages.products["select_time"])
            else -> timeView.setHint(productOption.description!!)
        }
    }
}
