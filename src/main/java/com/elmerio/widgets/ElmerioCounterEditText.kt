/*
 * An EditText that applies the app font and joker color from Styleables.underlineAttrs. It also
 * reads a minimum text length from integer index 3, which defaults to 0. onTextChanged enforces
 * that minimum by replacing any shorter text with "1".
 */
package com.elmerio.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.EditText
import styleable.Styleables
import unnamed.applyAppFont as applyAppFontToEditText
import unnamed.applyTextJokerColor

class ElmerioCounterEditText
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
): EditText(context, attrs) {

    var withMinLength: Int = 0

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

        withMinLength = typedArray.getInt(3, 0)
        typedArray.recycle()

    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {

        // Text shorter than the minimum length is replaced with "1"
        if(text.length < withMinLength && text.toString() != "1") {
            setText("1")
        } else {
            super.onTextChanged(text, start, lengthBefore, lengthAfter)
        }
    }

}
