/*
 * For each window layout update, picks the first folding feature among its display features and
 * forwards it downstream; updates without one are dropped, so downstream never receives null.
 */
package app.folding

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullCollector(
    private val collector: FlowCollector<FoldingFeature>,
    private val holder: ObserverRegistration
) : FlowCollector<WindowLayoutInfo> {

    override suspend fun emit(value: WindowLayoutInfo) {

        val feature =
            value.displayFeatures
                .firstOrNull { it is FoldingFeature }
                ?.let { it as FoldingFeature }

        if (feature != null) {
            collector.emit(feature)
        }
    }
}
