package styleable

import com.aynmacom.com.R

/**
 * Attribute sets of the app's own widgets, read with obtainStyledAttributes. Entries follow ASCII
 * name order, which is also the order of their resource ids; the widgets read them by index.
 */
object Styleables {

    @JvmField
    val iconTextAttrs = intArrayOf(
        R.attr.Space_between_text,
        R.attr.app_color,
        R.attr.default_color,
        R.attr.icon_code,
        R.attr.icon_color,
        R.attr.icon_start,
        R.attr.is_bold,
        R.attr.is_gravity_from_start,
        R.attr.text,
        R.attr.text_color,
        R.attr.text_size
    )

    @JvmField
    val buttonAttrs = intArrayOf(
        R.attr.app_color,
        R.attr.button_text,
        R.attr.default_color,
        R.attr.is_bold,
        R.attr.text_size
    )

    @JvmField
    val underlineAttrs = intArrayOf(
        R.attr.app_color,
        R.attr.default_color,
        R.attr.is_bold,
        R.attr.minLength,
        R.attr.set_under_line
    )
}
