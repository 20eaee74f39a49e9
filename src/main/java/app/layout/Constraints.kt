package app.layout

import androidx.constraintlayout.widget.ConstraintLayout
import app.extensions.AppHelpers

/**
 * Sides are ConstraintSet codes (3 top, 4 bottom, 6 start, 7 end); target 0 is the parent.
 */
fun ConstraintLayout.setConstraintDefault(viewId: Int, targetId: Int, startSide: Int, endSide: Int) =
    AppHelpers.setConstraintDefault(this, viewId, targetId, startSide, endSide)
