/*
 * A ConstraintLayout that inflates R.layout.button_elmerio into itself and pairs a title with a
 * progress bar for a loading state. The title's font, color, size and text come from
 * Styleables.buttonAttrs at construction. After that, setLoading swaps which of the two children
 * is visible and setTitle replaces the text.
 */
package com.elmerio.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.aynmacom.com.R
import app.log.toPhoneErrorCode as layoutDimension
import styleable.Styleables
import unnamed.applyAppFont
import unnamed.applyTextJokerColor
import unnamed.getJokerOrAppColor
import unnamed.getProgressTintColor

class ElmerioButtonView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private lateinit var progressBar: ProgressBar
    private lateinit var titleView: ElmerioAutoTextSizeView

    init {

        // Inflating with this as the root attaches the layout's children to this view, so the
        // findViewById calls below search inside it.
        val view: View = inflate(context, R.layout.button_elmerio, this)

        this.layoutParams = ConstraintLayout.LayoutParams(layoutDimension(1),
            layoutDimension(2)
        )

        progressBar = view.findViewById(R.id.progress_bar)
        titleView = view.findViewById(R.id.tv_title)

        val typedArray = context
                .theme
                .obtainStyledAttributes(
                    attrs,
                    Styleables.buttonAttrs,
                    0, 0
                )

        if(typedArray.getBoolean(3, false)) {
            applyAppFont(titleView, Typeface.BOLD)
        }
        else {
            applyAppFont(titleView, Typeface.NORMAL)
        }

        if(typedArray.getBoolean(2, false)){
            applyTextJokerColor(titleView)
        }

        if(typedArray.getBoolean(0, false)){
            titleView.setTextColor(getJokerOrAppColor())
        }

        if(typedArray.getBoolean(0, false)){
            titleView.setTextColor(getJokerOrAppColor())
        }

        // Index 4 defaults to 14f, which the TextView textSize setter reads as sp. Index 1 returns
        // null when absent, which leaves the title empty.
        titleView.textSize = typedArray.getFloat(4, 14f)
        titleView.text = typedArray.getString(1)
        typedArray.recycle()
        progressBar.indeterminateTintList = ColorStateList.valueOf(getProgressTintColor())

    }

    internal fun setLoading(isLoading: Boolean) {

        if(isLoading) {
            // Disables only this layout; the children's enabled state is not changed here.
            isEnabled = false
            progressBar.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the title's space, so the button keeps its size
            // while the spinner shows.
            titleView.visibility = View.INVISIBLE
        } else {
            isEnabled = true
            progressBar.visibility = View.INVISIBLE
            titleView.visibility = View.VISIBLE

        }
    }

    internal fun setTitle(newText: String) {
        titleView.text = newText
    }


}
