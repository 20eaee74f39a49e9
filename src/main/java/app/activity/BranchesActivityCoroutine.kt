package app.activity

import com.elmerio.controller.activities.BranchesActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the about pages of the branches screen again after a failed request.
 */
class BranchesActivityCoroutine(
    private val activity: BranchesActivity,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.loadBranchesAfterDelay(index)
    }
}
