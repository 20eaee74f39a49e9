/*
 * Builds ConstraintLayout and margin layout params from the app's size codes, with every size
 * passing through resolveSize.
 */
package app.layout

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Size codes: 1 is MATCH_PARENT, 2 WRAP_CONTENT, 3 the custom size; any other value is already a
 * size in pixels.
 */
private fun resolveSize(code: Int, customSize: Int): Int = when (code) {
    1 -> ViewGroup.LayoutParams.MATCH_PARENT
    2 -> ViewGroup.LayoutParams.WRAP_CONTENT
    3 -> customSize
    else -> code
}

/**
 * The default sizes resolve to code 3 with a custom size of 0, which gives a zero-by-zero view;
 * width 1 with customHeight 48 gives MATCH_PARENT by 48 pixels.
 */
fun constraintParams(
    width: Int = 3,
    height: Int = 3,
    customWidth: Int = 0,
    customHeight: Int = 0,
    marginStart: Int = 0,
    marginEnd: Int = 0
): ConstraintLayout.LayoutParams =
    ConstraintLayout.LayoutParams(resolveSize(width, customWidth), resolveSize(height, customHeight)).apply {
        this.marginStart = marginStart
        this.marginEnd = marginEnd
    }

/**
 * Code 3 resolves to zero here, because no custom size is passed.
 */
fun marginParams(width: Int, height: Int): ViewGroup.MarginLayoutParams =
    ViewGroup.MarginLayoutParams(resolveSize(width, 0), resolveSize(height, 0))
