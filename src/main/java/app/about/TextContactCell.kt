/*
 * Plain text row built in code, with a start-aligned label and an end-aligned arrow on a white
 * background. Both children get generated ids so the relative layout rules can refer to each
 * other. setData only replaces the label text.
 */
package app.about

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import unnamed.applyAppFont
import unnamed.dpToPx
import com.elmerio.model.SettingAbout
import com.elmerio.view.commonViews.ArrowIcon

internal class TextContactCell(context: Context) : RelativeLayout(context) {
    private val label = TextView(context).apply {
        id = View.generateViewId()
        setTextColor(-0xcccccd)
        textSize = 16f
        gravity = Gravity.CENTER
        textAlignment = TextView.TEXT_ALIGNMENT_VIEW_START
        applyAppFont(0)
    }

    private val arrowIcon = ArrowIcon(context, null).apply {
        id = View.generateViewId()
        gravity = Gravity.CENTER
    }

    init {
        addView(label)
        addView(arrowIcon)

        setBackgroundColor(Color.WHITE)

        label.layoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_START)
                // Keeps the label ending before the arrow, so long names do not run under it.
                addRule(RelativeLayout.START_OF, arrowIcon.id)
                dpToPx(15f).let { setMargins(it, 0, it, 0) }
            }
        arrowIcon.layoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
                addRule(RelativeLayout.ALIGN_PARENT_END)
                // Leaves a 20dp gap on the label side and 16dp at the end edge.
                setMargins(dpToPx(20f), 0, dpToPx(16f), 0)
            }
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Rows never shrink below 50dp, even when the label is short.
        minimumHeight = dpToPx(50f)
    }

    internal fun setData(item: SettingAbout) {
        label.text = item.name
    }
}
