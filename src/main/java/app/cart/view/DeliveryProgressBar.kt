/*
 * Paints a grey rounded track over the whole view, then a rounded fill over progress percent of
 * the width in the colour given to setProgressColor. Both setters call invalidate, so the next
 * onDraw uses the new value. One RectF is reused, first for the track and then for the fill.
 */
package app.cart.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Rounded bar showing how much of the free-shipping amount the cart reaches, [progress] from 0 to
 * 100.
 */
class DeliveryProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    /**
     * Black, the Paint default, until setProgressColor is called.
     */
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    var progress: Float = 0F
        set(value) {
            // Out-of-range values are clamped, so 130 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0F, 100F)
            invalidate()
        }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the height makes both ends semicircles, for the track and the fill alike.
        val radius = height / 2F
        rect.set(0F, 0F, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // For width 300 and progress 40, filled is 120: the fill spans 0 to 120 left to right, or
        // 180 to 300 in RTL. At progress 0 the fill has no width.
        val filled = width * progress / 100F
        // RTL layouts fill from the right edge.
        if (layoutDirection == LAYOUT_DIRECTION_RTL) rect.set(width - filled, 0F, width.toFloat(), height.toFloat())
        else rect.set(0F, 0F, filled, height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
    }
}
