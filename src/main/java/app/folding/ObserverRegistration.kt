/*
 * Holds the window tracker and executor, plus a mutable callback slot that FoldingCollector reads
 * and a job slot.
 */
package app.folding

import androidx.window.layout.WindowInfoTracker
import java.util.concurrent.Executor
import kotlinx.coroutines.Job

class ObserverRegistration(
    val tracker: WindowInfoTracker,
    val executor: Executor
) {
    var callback: LayoutCallback? = null
    var job: Job? = null

    interface LayoutCallback // marker interface
}
