/*
 * A TextView that draws with the icon font from fonts/sallaicons.ttf and can recolor itself from
 * Styleables.underlineAttrs. It reads no bold flag, so its typeface never changes.
 */
package com.elmerio.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import styleable.Styleables
import unnamed.applyTextJokerColor
import unnamed.getJokerOrAppColor

open class ElmerioIcons
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
): TextView(context, attrs) {

    init {

        // A new Typeface is created from assets for every instance of this view.
        val typeface = Typeface.create(Typeface.createFromAsset(context.assets,
            "fonts/" + "sallaicons.ttf"),Typeface.NORMAL)

        setTypeface(typeface)

        val typedArray = context
                .theme
                .obtainStyledAttributes(
                    attrs, Styleables.underlineAttrs,
                    0,
                    0
                )

        // Index 1 applies the joker color; index 0 below then sets getJokerOrAppColor(), so when
        // both are set that call runs last.
        if(typedArray.getBoolean(1, false)){
            applyTextJokerColor(this)
        }

        if(typedArray.getBoolean(0, false)){
            setTextColor(getJokerOrAppColor())
        }

        typedArray.recycle()

    }

}
