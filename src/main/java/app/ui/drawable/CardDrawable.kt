/*
 * Builds a card background: a GradientDrawable from createDrawable with the given corner radius
 * and fill colour.
 */
package app.ui.drawable

import android.graphics.drawable.GradientDrawable
import drawables.createDrawable

fun generateCardDrawable(borderRadius: Float, fillColor: Int): GradientDrawable =
    createDrawable(cornerRadius = borderRadius, backgroundColor = fillColor)
