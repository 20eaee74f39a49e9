/*
 * Waits seven seconds without blocking a thread, then reloads the branches with the given update
 * code.
 */
package app.activity

import com.elmerio.controller.activities.BranchesActivity
import kotlinx.coroutines.delay

suspend fun BranchesActivity.loadBranchesAfterDelay(updateCode: Int) {
    delay(7000L)
    loadBranches(updateCode)
}
