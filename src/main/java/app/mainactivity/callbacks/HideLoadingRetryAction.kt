/*
 * Sets isRefreshing to false; postValue queues the change, so observers see it asynchronously.
 */
package app.mainactivity.callbacks

import com.elmerio.controller.activities.mainActivity.MainViewModel

class HideLoadingRetryAction(
    private val viewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.isRefreshing.postValue(false)
    }
}
