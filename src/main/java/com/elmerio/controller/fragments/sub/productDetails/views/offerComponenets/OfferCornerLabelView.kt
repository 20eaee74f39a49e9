package com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import androidx.activity.getWord
import app.offer.InjectableOfferCornerLabelView
import com.elmerio.model.LanguageWords
import unnamed.dpToPxFloat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.sqrt

internal class OfferCornerLabelView(context: Context, attrs: AttributeSet?) :
    InjectableOfferCornerLabelView(context, attrs) {
    @Inject lateinit var languageWords: LanguageWords

    /**
     * Measured side is size × √2 and the drawing origin moves by size / √2, so the rotated band
     * spans the view's diagonal exactly.
     */
    private val diagonalRatio = sqrt(2.0).toFloat()
    private var size = 0
    private val cornerSize = dpToPxFloat(22f)
    private val innerPadding = dpToPxFloat(4f)
    private val textPadding = dpToPxFloat(8f)
    /**
     * Runs during construction, so the label text, paint and text height are ready before the
     * first measure or draw.
     */
    private val labelState = OfferLabelState().apply state@{
        text = getWord(languageWords.pages.products, "special_offer")
        textSize = dpToPxFloat(10f)
      textPaint.apply {
        textAlign = Paint.Align.CENTER
        this.textSize = this@state.textSize
        color = textColor
        // The asset font is wrapped again with NORMAL style; text is centered horizontally on the
        // drawing origin.
        typeface = Typeface.create(Typeface.createFromAsset(context.assets,
          "fonts/DINNextLTArabic-Regular.ttf"), Typeface.NORMAL)
      }
        updateHalfHeight()
        updateHalfHeight()
    }

    private val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        isAntiAlias = true
        color = 0xFFE35D5D.toInt()
    }

    /**
     * This function is called everytime the view needs to draw itself on the screen
     */
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
        // size / √2 is half of the measured side (size × √2), so this translation moves the origin
        // to the view's center.
        val parallelPadding = size / diagonalRatio
        // Translate to the starting point
        canvas.save()
        canvas.translate(parallelPadding, parallelPadding)
        // Rotate the canvas by 45 degrees, the other way round for Arabic
        if (Locale.getDefault().language == "ar") canvas.rotate(-45f)
        else canvas.rotate(45f)
        // Base runs from -size to size, a length of 2 × size, which equals the view's diagonal
        // (size√2 × √2), so it touches both corners.
        val path = Path().apply {
            moveTo(-size.toFloat(), 0f)
            lineTo(size.toFloat(), 0f)
            // Negative height of the band above the rotated x-axis, truncated to whole pixels: at
            // density 1, 4 + 8 + 10 = 22, giving -22.
            val sideSize = (innerPadding + textPadding + labelState.textSize).toInt() * -1
            lineTo(size.toFloat() + sideSize, sideSize.toFloat())
            lineTo(-size.toFloat() + sideSize, sideSize.toFloat())
            close()
        }
        canvas.drawPath(path, backgroundPaint)
        // Draw the text with the new Y point
        val newYPoint = (labelState.textSize / 2 + textPadding) * -1 + labelState.halfTextHeight
        // updateHalfHeight turns a null text into an empty string, so text is non-null once the
        // state is built.
        canvas.drawText(labelState.text!!, 0f, newYPoint, labelState.textPaint)
    // Restore the canvas
        canvas.restore()}

    /**
     * Determines the size required for the view.
     * Once the system understands the size required, it creates a view
     * with the desired dimensions.
     */
 override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
     super.onMeasure(widthMeasureSpec, heightMeasureSpec)
     // At density 1: 22 + 4 + 8 + 10 = 44 px, so the view measures about 62 × 62 px.
     size = (cornerSize + innerPadding + textPadding + labelState.textSize).toInt()
     val width = (size * diagonalRatio).toInt()
     val height = (size * diagonalRatio).toInt()
     setMeasuredDimension(width, height)
    }

    /**
     * This class will contain all the variables required to draw
     * and position the text
     */
 private class OfferLabelState {
     val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
     var text: String? = null
     var textColor = Color.WHITE
     var textSize = 0f
     var halfTextHeight = 0f

       fun updateHalfHeight() {
         // getTextBounds needs non-null text; an empty string gives a zero half height.
         if (text == null) text = ""
         // measure the bounds of the text
           val bounds = Rect()
        this.textPaint.getTextBounds(text, 0, text!!.length, bounds)
         // half of the text height, used to center it vertically
           this.halfTextHeight = bounds.height() / 2f
        }
    }
}
