package styleable

import com.aynmacom.com.R

/**
 * Attribute sets of the app's own widgets, read by index with obtainStyledAttributes.
 */
object Styleables {

    @JvmField
    val underlineAttrs: IntArray = R.styleable.ElmerioTextView

    @JvmField
    val buttonAttrs: IntArray = R.styleable.ElmerioButtonView

    @JvmField
    val iconTextAttrs: IntArray = R.styleable.ElmerioTextWithIconView

    @JvmField
    val hideMessageAttrs: IntArray = R.styleable.EmptyStateView
}
