/*
 * An AutofitTextView that styles itself from three booleans in Styleables.underlineAttrs, each
 * defaulting to false. Index 2 picks the bold app font over the normal one, index 1 applies the
 * joker text color, and index 0 sets getJokerOrAppColor() as the text color.
 */
package com.elmerio.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import me.grantland.widget.AutofitTextView
import styleable.Styleables
import unnamed.applyAppFont
import unnamed.applyTextJokerColor
import unnamed.getJokerOrAppColor

open class ElmerioAutoTextSizeView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
): AutofitTextView(context, attrs) {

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

        // Runs after the index 1 step, so when both flags are set this setTextColor call is the
        // last color applied.
        if(typedArray.getBoolean(0, false)){
            setTextColor(getJokerOrAppColor())
        }

        typedArray.recycle()

    }

}
