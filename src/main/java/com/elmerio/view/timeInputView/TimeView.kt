/*
 * A horizontal LinearLayout with one TextView that opens a 12-hour TimePickerDialog preset to the
 * current time. The view is the dialog's OnTimeSetListener, so onTimeSet receives the 24-hour
 * pick. It turns the pick into a 12-hour string with an AM/PM suffix, shows it on the label and
 * hands it to onSetTime. No field keeps the last value, so the label and the callback are the only
 * outputs. languageWords must be injected before init reads the hint.
 */
package com.elmerio.view.timeInputView

import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import app.analytics.ViewComponent
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.log.toPhoneErrorCode as layoutDimension
import unnamed.applyAppFont
import unnamed.dpToPx
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class TimeView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs),
    TimePickerDialog.OnTimeSetListener {

    internal val timeLabel: TextView

    // Optional callback that receives the formatted time after each pick.
    internal var onSetTime: ((String) -> Unit)? = null
    @Inject
    lateinit var languageWords: LanguageWords

    init {
        // As its Hilt base would: the words are injected before this init reads them.
        (ViewComponentManager(this, false).generatedComponent() as ViewComponent).injectTimeView(this)

        timeLabel = TextView(context).apply {
            applyAppFont(this, Typeface.NORMAL)
            setTextColor(context.getColor(R.color.default_text_color))
            setHintTextColor(Color.LTGRAY)
            gravity = Gravity.CENTER
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            // Forces left-to-right order so a string such as "1:05 PM" keeps its layout in
            // right-to-left locales.
            textDirection = View.TEXT_DIRECTION_LTR
            includeFontPadding = false
            val verticalPadding = dpToPx(2f)
            setPadding(0, verticalPadding,
                0, verticalPadding)
            hint = languageWords.pages.products["select_time"]
            layoutParams = LinearLayout.LayoutParams(layoutDimension(1),
                layoutDimension(2), 0f)
        }

        // Opens a time picker that reports back to onTimeSet
        timeLabel.setOnClickListener {
            val calendar = Calendar.getInstance()
            TimePickerDialog(
                context, this,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                false
            ).show()
        }

        orientation = LinearLayout.HORIZONTAL

        addView(timeLabel)

    }

    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {

        // Setting HOUR_OF_DAY and MINUTE on a current Calendar lets it derive AM_PM and the
        // 12-hour HOUR field; hour 13 gives PM with HOUR 1.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)

        val type = if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
            "AM"
        } else if (calendar.get(Calendar.AM_PM) == Calendar.PM) {
            "PM"
        } else {
            ""
        }

        // Calendar.HOUR is 0 for twelve o'clock
        val hour2 = if (calendar.get(Calendar.HOUR) == 0) {
            // Both midnight (hour 0, AM) and noon (hour 12, PM) land here, which gives "12:00 AM"
            // and "12:00 PM".
            12
        } else {
            calendar.get(Calendar.HOUR)
        }

        val strHour = hour2.toString()

        // Only the minute is padded: hour 21 with minute 5 yields "9:05 PM", and the hour never
        // gets a leading zero.
        val strMin = calendar.get(Calendar.MINUTE).toString().padStart(2, '0')

        val time = "$strHour:$strMin $type"

        timeLabel.text = time
        onSetTime?.invoke(time)

    }

    internal fun setHint(text: String) { timeLabel.hint = text }
    // Changes only the label text; onSetTime is not called.
    internal fun setText(text: String) { timeLabel.text = text }

}
