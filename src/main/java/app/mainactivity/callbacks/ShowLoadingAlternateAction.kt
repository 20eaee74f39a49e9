/*
 * Posts true to isRefreshing; postValue hands the update to the main thread for observers.
 */
package app.mainactivity.callbacks

import com.elmerio.controller.activities.mainActivity.MainViewModel

class ShowLoadingAlternateAction(
    private val viewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.isRefreshing.postValue(true)
    }
}
