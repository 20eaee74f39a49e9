/*
 * Row view that inflates a working-hours cell and fills it with a day name and that day's time
 * ranges.
 */
package app.restaurant5

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.log.toPhoneErrorCode as layoutSize
import com.aynmacom.com.R
import com.elmerio.model.BranchRestaurant
import com.elmerio.widgets.ElmerioTextView

/**
 * context!! throws if the view is built with a null context.
 */
class WorkingHourItemView(context: Context?) : FrameLayout(context!!) {
    init {
        View.inflate(context, R.layout.cell_working_hours, this)
        layoutParams =
            ConstraintLayout.LayoutParams(layoutSize(1), layoutSize(2))
    }
    internal fun setData(workingHours: BranchRestaurant.WorkingHour) {
        // A null name leaves the previous text in place, so a recycled row can keep an old day
        // name.
        workingHours.name?.let {
            findViewById<ElmerioTextView>(R.id.tv_day_name).text = it
        }
        // Ranges are joined by newlines, so "9 - 12" and "14 - 18" show as two lines. Null or
        // empty times give empty text.
        var times = ""
        workingHours.times?.forEach {
            if (times.isNotEmpty())
                times += "\n"
            times +="${it.from} - ${it.to}"

        }
        findViewById<ElmerioTextView>(R.id.tv_working_hours).text = times
    }
}
