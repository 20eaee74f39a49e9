/*
 * An AppCompatCheckBox that takes its app font and colors from Styleables.underlineAttrs in the
 * same way as the text widgets: index 2 for bold, index 1 for the joker color, index 0 for
 * getJokerOrAppColor(). It then tints its box.
 */
package com.elmerio.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import styleable.Styleables
import unnamed.applyAppFont
import unnamed.applyTextJokerColor
import unnamed.getJokerOrAppColor

open class ElmerioCheckBox
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
): AppCompatCheckBox(context, attrs) {

    init {

        val typedArray = context
                .theme
                .obtainStyledAttributes(
                    attrs, Styleables.underlineAttrs,
                    0,
                    0
                )

        if(typedArray.getBoolean(2, false)) applyAppFont(this, Typeface.BOLD)
        else {
            applyAppFont(this, Typeface.NORMAL)
        }
        if(typedArray.getBoolean(1, false)) applyTextJokerColor(this)
        if(typedArray.getBoolean(0, false)) setTextColor(getJokerOrAppColor())
        typedArray.recycle()

        // A single state entry for state_enabled maps to getJokerOrAppColor(), so the check box
        // button takes that color while enabled.
        supportButtonTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(getJokerOrAppColor())
        )

        // View-start alignment follows the resolved layout direction, so in right-to-left layouts
        // the label sits at the right.
        this.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

    }

}
