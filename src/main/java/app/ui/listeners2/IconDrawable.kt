/*
 * Draws one glyph from the bundled sallaicons font, chosen by the code point iconCode, as a
 * drawable whose size, color and alpha are all held in a single Paint.
 */
package app.ui.listeners2

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable

class IconDrawable(
    context: Context,
    val iconCode: Int,
    color: Int,
    textSize: Float
) : Drawable() {
    val paint: Paint = Paint().apply {
        this.textSize = textSize
        val iconTypeface: Typeface =
            Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf")
        this.typeface = Typeface.create(iconTypeface, Typeface.NORMAL)
        this.isAntiAlias = true
        this.style = Paint.Style.FILL
        this.textAlign = Paint.Align.CENTER
        this.color = color
    }

    override fun draw(canvas: Canvas) {
        val x = bounds.width() / 2f
        // textAlign CENTER makes x the glyph's horizontal middle. The baseline sits at height/1.2,
        // so 60 px bounds give y = 50.
        val y = bounds.height() / 1.2f
        // toChars yields a surrogate pair for code points above 0xFFFF, so both BMP and
        // supplementary icons draw.
        canvas.drawText(Character.toChars(iconCode).concatToString(), x, y, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
