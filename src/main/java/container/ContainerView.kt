package container

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import unnamed.dpToPx

/**
 * A frame holding one sub container, which the subclass fills and adds itself. padding is the
 * frame's inner padding in dp on every side.
 */
open class ContainerView<T : ViewGroup>(
    context: Context,
    val subContainer: T,
    padding: Int
) : FrameLayout(context) {

    init {
        val paddingPx = dpToPx(padding.toFloat())
        setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
    }
}
