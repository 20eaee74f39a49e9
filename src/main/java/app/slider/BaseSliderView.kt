package app.slider

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Base of the home page's slider items: a frame that stacks the item's views. T is the kind of item
 * the slider shows.
 */
open class BaseSliderView<T>(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
