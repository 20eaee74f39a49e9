package helpers

import android.graphics.drawable.GradientDrawable

/**
 * A rectangle filled with fillColor, with a strokeWidth-pixel border in strokeColor and rounded
 * corners. A zero width draws no border.
 */
fun createGradientDrawable(fillColor: Int, strokeWidth: Int, strokeColor: Int, cornerRadius: Float): GradientDrawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(fillColor)
        setStroke(strokeWidth, strokeColor)
        this.cornerRadius = cornerRadius
    }
