/*
 * An EditText whose init reads two booleans from Styleables.underlineAttrs, each defaulting to
 * false: index 2 picks the bold app font over the normal one, and index 1 applies the joker text
 * color.
 */
package com.elmerio.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.EditText
import styleable.Styleables
import unnamed.applyAppFont as applyAppFontToEditText
import unnamed.applyTextJokerColor

class ElmerioEditText
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
): EditText(context, attrs) {

    init {

        val typedArray = context
                .theme
                .obtainStyledAttributes(
                    attrs, Styleables.underlineAttrs,
                    0,
                    0
                )

        if(typedArray.getBoolean(2, false)) applyAppFontToEditText(
            this,
            Typeface.BOLD
        )
        else {
            applyAppFontToEditText(
                this,
                Typeface.NORMAL
            )
        }

        if(typedArray.getBoolean(1, false)) applyTextJokerColor(this)

        typedArray.recycle()

    }

}
