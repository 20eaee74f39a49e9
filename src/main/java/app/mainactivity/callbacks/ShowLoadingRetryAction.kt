/*
 * Marks isRefreshing true with postValue, allowing calls off the main thread.
 */
package app.mainactivity.callbacks

import com.elmerio.controller.activities.mainActivity.MainViewModel

class ShowLoadingRetryAction(
    private val viewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.isRefreshing.postValue(true)
    }
}
