package app.folding

import androidx.window.layout.FoldingFeature
import c3.a_2
import kotlinx.coroutines.flow.FlowCollector
import l4.b_2
import l4.o_2

class FoldingCollector(
    private val holder: ObserverRegistration
) : FlowCollector<FoldingFeature> {

    override suspend fun emit(value: FoldingFeature) {

        // With no callback attached the feature is dropped, not kept for later delivery.
        val callback = holder.callback ?: return

        // the listener's owning layout takes the new feature and animates the change
        val view = (callback as FoldingFeatureView.FoldingListener).view

        view.feature = value

        val params = b_2().apply {
            f = 300L
            g = a_2.b(0.2f, 0f, 0f, 1f)
        }

        o_2.a(view, params)
        // Requested after the feature is stored, so the next layout pass reads it.
        view.requestLayout()
    }
}
