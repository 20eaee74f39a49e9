/*
 * Turns a window-layout flow into a folding-feature flow: every collect call subscribes to the
 * source again and filters each value through MapNotNullCollector before the downstream collector
 * sees it.
 */
package app.folding

import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.FoldingFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FoldingFeatureFlow(
    private val flow: Flow<WindowLayoutInfo>,
    private val holder: ObserverRegistration
) : Flow<FoldingFeature> {

    override suspend fun collect(collector: FlowCollector<FoldingFeature>) {

        flow.collect(
            MapNotNullCollector(collector, holder)
        )
    }
}
