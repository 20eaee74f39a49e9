/*
 * Builds a placeholder slide: a stretched image with centred white text drawn over it, sized to a
 * fraction of the screen height.
 */
package app.home.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import app.device.isTablet
import app.extensions.AppHelpers
import app.layout.LayoutSize
import app.slider.BaseSliderView
import unnamed.applyAppFont

/**
 * The class has only a Context constructor, so it cannot be inflated from XML, and the matching
 * lint check is suppressed.
 */
@SuppressLint("ViewConstructor")
class SliderPlaceholderView(
    context: Context,
) : BaseSliderView<Unit>(context, null) {
    internal val imageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_XY
    }
    internal val textView = TextView(context).apply {
        applyAppFont(Typeface.NORMAL)
        textSize = 22f
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        layoutParams = AppHelpers.frameLayoutParams(LayoutSize.MATCH.code, LayoutSize.MATCH.code, gravity = Gravity.CENTER)
    }

    init {
        addView(imageView)
        addView(textView)

        // Height comes from the system display metrics rather than from this context. With a 2400
        // px screen, a tablet gets 1600 and a phone gets 1200; toInt truncates the tablet
        // quotient.
        val height = if (context.isTablet()) {
            Resources.getSystem().displayMetrics.run {
                heightPixels / 1.5
            }
        } else {
            Resources.getSystem().displayMetrics.run {
                heightPixels / 2
            }
        }.toInt()
        layoutParams = AppHelpers.frameLayoutParams(LayoutSize.MATCH.code, heightFallback = height)
    }
}
