package app.widget

import android.content.Context
import android.widget.LinearLayout

/**
 * Base of the product option rows; optionType is the kind of option the row shows.
 */
open class BaseOptionLayout(context: Context, val optionType: Int) : LinearLayout(context)
