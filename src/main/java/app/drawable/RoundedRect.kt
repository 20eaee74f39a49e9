/*
 * Delegates to createDrawable with the radius, which defaults to 0f, and the background colour.
 */
package app.drawable

import android.graphics.drawable.GradientDrawable
import drawables.createDrawable

fun roundedRect(radius: Float = 0f, bgColor: Int): GradientDrawable =
    createDrawable(cornerRadius = radius, backgroundColor = bgColor)
