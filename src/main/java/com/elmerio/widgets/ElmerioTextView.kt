/*
 * A TextView styled from Styleables.underlineAttrs, where each flag defaults to false. Index 2
 * picks the bold or normal app font, index 1 applies the joker color, index 0 sets
 * getJokerOrAppColor(), and index 4 underlines the text.
 */
package com.elmerio.widgets

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import styleable.Styleables
import unnamed.applyAppFont
import unnamed.applyTextJokerColor
import unnamed.getJokerOrAppColor

open class ElmerioTextView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet?
): TextView(context, attrs) {

    init {

        val typedArray = context
                .theme
                .obtainStyledAttributes(
                        attrs, Styleables.underlineAttrs,
                        0,
                        0
                )

        if(typedArray.getBoolean(2, false)) {
            applyAppFont(this, Typeface.BOLD)
        }
        else {
            applyAppFont(this, Typeface.NORMAL)
        }

        if(typedArray.getBoolean(1, false)){
            applyTextJokerColor(this)
        }

        if(typedArray.getBoolean(0, false)){
            setTextColor(getJokerOrAppColor())
        }

        if(typedArray.getBoolean(4, false)){
            // OR-ing keeps the existing paint flags and only adds the underline.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        typedArray.recycle()
    }

}
