/*
 * Builds rectangular GradientDrawables. createDrawable sets the corner radius, fill and optional
 * border, each other function calls it with a subset of those settings, and
 * createRoundRectDrawable then replaces the single radius with per-corner radii.
 */
package drawables

import android.graphics.drawable.GradientDrawable

/**
 * A rounded rectangle; a zero colour leaves the fill transparent and a zero width draws no border.
 */
fun createDrawable(
    cornerRadius: Float = 0f,
    backgroundColor: Int = 0,
    strokeWidth: Int = 0,
    strokeColor: Int = 0
): GradientDrawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    this.cornerRadius = cornerRadius
    setColor(backgroundColor)
    // A width of zero or less skips setStroke, so borderDrawable(color, 0) draws no border at all.
    if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
}

fun createRoundedBackground(radius: Float, backgroundColor: Int): GradientDrawable =
    createDrawable(cornerRadius = radius, backgroundColor = backgroundColor)

fun borderDrawable(strokeColor: Int, strokeWidth: Int = 1): GradientDrawable =
    createDrawable(strokeWidth = strokeWidth, strokeColor = strokeColor)

fun color(radius: Float, solid: Int): GradientDrawable =
    createDrawable(cornerRadius = radius, backgroundColor = solid)

/**
 * Corners left out stay square.
 */
fun createRoundRectDrawable(
    topStart: Float = 0f,
    topEnd: Float = 0f,
    bottomEnd: Float = 0f,
    bottomStart: Float = 0f,
    bgColor: Int = 0
): GradientDrawable = createDrawable(backgroundColor = bgColor).apply {
    // Eight values, an x and y radius for each corner, in the order top-left, top-right,
    // bottom-right, bottom-left; setting them replaces the cornerRadius of 0 applied by
    // createDrawable.
    cornerRadii = floatArrayOf(topStart, topStart, topEnd, topEnd, bottomEnd, bottomEnd, bottomStart, bottomStart)
}
