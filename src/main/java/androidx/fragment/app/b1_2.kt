/*
 * Builds filled, stroked and rounded drawables through createGradientDrawable. The Int-radius
 * overload converts the radius to Float, so both forms reach one implementation.
 */
package androidx.fragment.app

import android.graphics.drawable.GradientDrawable
import helpers.createGradientDrawable

object b1_2 {
    @JvmStatic
    fun d(fillColor: Int, strokeWidth: Int, strokeColor: Int, cornerRadius: Float): GradientDrawable =
        createGradientDrawable(fillColor, strokeWidth, strokeColor, cornerRadius)

    @JvmStatic
    fun d(fillColor: Int, strokeWidth: Int, strokeColor: Int, cornerRadius: Int): GradientDrawable =
        d(fillColor, strokeWidth, strokeColor, cornerRadius.toFloat())
}
