package com.elmerio.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.elmerio.model.singleton.AppSettingsHolder
import kotlin.math.sqrt
import unnamed.dpToPxFloat
import unnamed.getButtonBackgroundColor

/**
 * Draws a ribbon with a text label across the corner of a [View].
 *
 */
class CornerRibbonView
/**
 * Builds a new [CornerRibbonView]
 *
 * @param context - context of the [View] where this ribbon is displayed
 * @param attrs   - an [AttributeSet] that contains user defined
 * (via xml) attributes of the view.
 */
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * [Boolean] to determine the direction{Left/Right} of the ribbon view
     */
    private var rotateLeft = false

    /**
     * [Integer] That represents the maximum length that the ribbon can occupy inside the carrying view.
     */
    private var ribbonSize = 0

    /**
     * [Float] Square root of 2.
     */
    private val sqrt2 = sqrt(2.0).toFloat()

    /**
     * [Float] Length of the ribbon in pixels
     */
    private var ribbonLength = dpToPxFloat(45f)

    /**
     * [Float] Extra padding added to the ribbon's height
     */
    private val strokePadding: Float = dpToPxFloat(4f)

    /**
     * [Float] Padding around the ribbon text label
     */
    private val textMargin: Float = dpToPxFloat(8f)

    /**
     * Represents the label of the Ribbon
     */
    private val label: RibbonLabel

    /**
     * Represents the painter object of the ribbon
     */
    private val paint: Paint

    init {
        label = RibbonLabel()
        label.textSize = dpToPxFloat(10f)
        label.applyStyle(context)
        label.measure()
        paint = Paint().apply {
            style = Paint.Style.FILL
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
            isAntiAlias = true
            color = getButtonBackgroundColor()
        }
    }

    /**
     * Draws this [CornerRibbonView] & translate & rotate the canvas.
     *
     * @param canvas - the canvas to draw on.
     */
    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val diff: Float = ribbonSize / sqrt2
        canvas.save()
        canvas.translate(diff, diff)
        if (rotateLeft) canvas.rotate(-45f) else canvas.rotate(45f)
        val p = Path()
        p.moveTo(-ribbonSize.toFloat(), 0f)
        p.lineTo(ribbonSize.toFloat(), 0f)
        val height: Int = (strokePadding + textMargin + label.textSize).toInt() * -1

        p.lineTo(ribbonSize.toFloat() + height, height.toFloat())
        p.lineTo(-ribbonSize + height.toFloat(), height.toFloat())
        p.close()
        canvas.drawPath(p, paint)
        canvas.drawText(label.text!!, 0f,
            (label.textSize / 2 + textMargin) * -1 + label.halfHeight, label.textPaint)
        canvas.restore()
    }

    /**
     * Computes and saves the final measurements of this View.
     *
     *
     * The View is square; its size is derived from the ribbon's dimensions.
     *
     * @param widthMeasureSpec  Horizontal space requirements as imposed by the parent.
     * The requirements are encoded with [View.MeasureSpec].
     * @param heightMeasureSpec Vertical space requirements as imposed by the parent.
     * The requirements are encoded with [View.MeasureSpec].
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        ribbonSize = (ribbonLength + strokePadding + textMargin + label.textSize).toInt()
        val computedSize = (ribbonSize * sqrt2).toInt()
        setMeasuredDimension(computedSize, computedSize)
    }

    /**
     * Internal class to organize the creation of the text for the ribbon.
     */
    private class RibbonLabel {
        /**
         * The text to be drawn
         */
        var text: String? = null

        /**
         * The [TextPaint] responsible for drawing the text.
         */
        val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

        /**
         * The size of the text
         */
        var textSize = 0f

        /**
         * Half the height of the text bounds, used to offset the text when drawing
         */
        var halfHeight = 0f


        /**
         * Applies alignment, size, color and font to the text paint
         */
        fun applyStyle(context: Context) {
            textPaint.textAlign = Paint.Align.CENTER
            textPaint.textSize = textSize
            textPaint.color = AppSettingsHolder.getInstance().textJokerColor
            textPaint.typeface = Typeface.create(Typeface.createFromAsset(context.assets,
                "fonts/" + "DINNextLTArabic-Regular.ttf"),Typeface.NORMAL)
            measure()
        }

        /**
         * Calculates the bounds around the ribbon's text
         */
        fun measure() {
            if (text == null) text = ""
            val textBounds = Rect()
            val currentText = text!!
            textPaint.getTextBounds(
                currentText,
                0,
                currentText.length,
                textBounds
            )
            halfHeight = textBounds.height() / 2f
        }
    }

    companion object {
        fun CornerRibbonView.configure(
            text: String?,
            rotateLeft: Boolean,
            textSize: Float = dpToPxFloat(12f),
            ribbonLength: Float = dpToPxFloat(45f)
        ) {
            config(this,
                text,
                rotateLeft,
                textSize,
                ribbonLength)
        }

        private fun config(
            ribbon: CornerRibbonView,
            text: String?,
            rotateLeft: Boolean,
            textSize: Float,
            ribbonLength: Float
        ) {
            ribbon.ribbonLength = ribbonLength
            ribbon.rotateLeft = !rotateLeft
            val label: RibbonLabel = ribbon.label
            label.text = text
            label.textSize = textSize
            label.applyStyle(ribbon.context)
            label.measure()
        }
    }
}
