/*
 * Clips the image view's drawing to a rounded rectangle covering the whole view before the normal
 * image drawing runs, rounding all four corners or only the top two by withRound.
 */
package com.elmerio.view.roundRectCornerImageView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

open class RoundRectCornerImageView(context: Context, attrs: AttributeSet?) :
    ImageView(context, attrs) {

    private val path = Path()
    var withRound = 0f
    var fullRound = false

    final override fun onDraw(canvas: Canvas?) {
        val rect = RectF(0f, 0f, this.width.toFloat(), this.height.toFloat())

        // Only the top corners are rounded unless fullRound is set
        val rad = if(fullRound){
            floatArrayOf(withRound, withRound, withRound, withRound, withRound, withRound, withRound, withRound)
        }else{
            // The radii come as x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so zeroing the last four leaves the bottom corners square.
            floatArrayOf(withRound, withRound, withRound, withRound, 0f, 0f, 0f, 0f)
        }

        // The path is reused on every draw, so it must be cleared or each frame would add another
        // shape to it.
        path.reset()
        path.addRoundRect(rect, rad, Path.Direction.CW)
        canvas?.clipPath(path)
        super.onDraw(canvas)
    }

}
