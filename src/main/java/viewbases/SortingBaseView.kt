package viewbases

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Base of the sorting bar placed above product lists: a vertical container for the inflated bar.
 */
open class SortingBaseView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
