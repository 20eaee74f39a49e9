/*
 * Hands each folding feature to the registered listener's layout and animates the resulting bounds
 * change; it does nothing while no callback is registered.
 */
package app.folding

import androidx.window.layout.FoldingFeature
import androidx.core.view.animation.PathInterpolatorCompat
import kotlinx.coroutines.flow.FlowCollector
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

class FoldingCollector(
    private val holder: ObserverRegistration
) : FlowCollector<FoldingFeature> {

    override suspend fun emit(value: FoldingFeature) {

        val callback = holder.callback ?: return

        // the listener's owning layout takes the new feature and animates the change
        val view = (callback as FoldingFeatureView.FoldingListener).view

        view.feature = value

        val params = ChangeBounds().apply {
            duration = 300L
            interpolator = PathInterpolatorCompat.create(0.2f, 0f, 0f, 1f)
        }

        // The transition must begin before requestLayout so it can capture the bounds before and
        // after the new layout pass.
        TransitionManager.beginDelayedTransition(view, params)
        view.requestLayout()
    }
}
