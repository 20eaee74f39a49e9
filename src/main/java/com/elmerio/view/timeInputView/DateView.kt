/*
 * A horizontal LinearLayout holding one centered TextView that opens a DatePickerDialog when
 * tapped. The view passes itself to the dialog as its OnDateSetListener, so the chosen date comes
 * back through onDateSet. That method formats the date, stores it in date, shows it on the label
 * and hands it to onSetDate. Injection in init has to run before the label is built, because the
 * hint is read from languageWords.
 */
package com.elmerio.view.timeInputView

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductOption
import app.analytics.ViewComponent
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.log.toPhoneErrorCode as layoutDimension
import unnamed.applyAppFont
import unnamed.dpToPx
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class DateView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs),
    DatePickerDialog.OnDateSetListener {

    internal val dateLabel: TextView

    // Optional callback that receives the formatted date after each pick; while it is null, picks
    // are only shown and stored.
    internal var onSetDate: ((String) -> Unit)? = null
    @Inject
    lateinit var languageWords: LanguageWords
    private lateinit var productOption: ProductOption
    // Last date picked through the dialog, empty until the first pick; setText changes only the
    // label and leaves this value as it was.
    internal var date: String = ""

    init {
        // As its Hilt base would: the words are injected before this init reads them.
        (ViewComponentManager(this, false).generatedComponent() as ViewComponent).injectDateView(this)

        dateLabel = TextView(context).apply {
            applyAppFont(this, Typeface.NORMAL)
            setTextColor(context.getColor(R.color.default_text_color))
            setHintTextColor(Color.LTGRAY)
            hint = languageWords.pages.products["select_date"]
            includeFontPadding = false
            val verticalPadding = dpToPx(2f)
            setPadding(0, verticalPadding,
                0, verticalPadding)
            gravity = Gravity.CENTER
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            layoutParams = LinearLayout.LayoutParams(layoutDimension(1),
                layoutDimension(2), 0f)
        }

        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
        addView(dateLabel)

        // Opens a date picker that reports back to onDateSet
        dateLabel.setOnClickListener {
            // A fresh Calendar is taken on each tap, so the dialog always opens on the current
            // date rather than on the last pick.
            val calendar = Calendar.getInstance()
            DatePickerDialog(
                context, this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, hence the +1. Day and month get no zero padding, so
        // day 5 of month index 0 gives "5/1/" followed by the year.
        date = "$dayOfMonth/${month + 1}/$year"
        dateLabel.text = date
        onSetDate?.invoke(date)
        dateLabel.invalidate()
    }

    internal fun setData(option: ProductOption) {
        // Only stores the option in the lateinit field; reading productOption before this call
        // throws.
        productOption = option
    }

    internal fun setHint(text: String?) {
        dateLabel.hint = text
    }

    internal fun setText(text: String) {
        dateLabel.text = text
    }

}
