/*
 * Collects the activity's window layout changes, skips repeated equal folding features, and gives
 * each new one to FoldingCollector.
 */
package app.folding

import android.app.Activity
import kotlinx.coroutines.flow.distinctUntilChanged as toSafeFlow

suspend fun ObserverRegistration.collectLayoutStates(activity: Activity) {

    val layoutFlow = tracker.windowLayoutInfo(activity)

    val featureFlow = FoldingFeatureFlow(layoutFlow, this).toSafeFlow()

    featureFlow.collect(
        FoldingCollector(this)
    )
}
