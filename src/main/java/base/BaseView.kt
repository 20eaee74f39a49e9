package base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Base of small item views that lay out their children in a frame. T is the kind of item the view
 * shows.
 */
open class BaseView<T>(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
