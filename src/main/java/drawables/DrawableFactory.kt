package drawables

import android.graphics.drawable.GradientDrawable

object DrawableFactory {

    /**
     * A rectangle with the given corner radius, filled with color and bordered with strokeColor;
     * a zero colour leaves the fill or the border transparent.
     */
    @JvmStatic
    fun roundedDrawable(
        strokeWidth: Int = 1,
        color: Int = 0,
        radius: Float = 0f,
        strokeColor: Int = 0
    ): GradientDrawable = createDrawable(
        cornerRadius = radius,
        backgroundColor = color,
        strokeWidth = strokeWidth,
        strokeColor = strokeColor
    )
}
