package base

import android.content.Context
import android.widget.FrameLayout

/**
 * Base of the views that show a video player in a frame. T is the kind of item the view shows.
 */
open class BaseVideoView<T>(context: Context) : FrameLayout(context)
