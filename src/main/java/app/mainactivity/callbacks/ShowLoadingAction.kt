/*
 * Sets isRefreshing true via postValue, so background threads may call it too.
 */
package app.mainactivity.callbacks

import com.elmerio.controller.activities.mainActivity.MainViewModel

class ShowLoadingAction(
    private val viewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.isRefreshing.postValue(true)
    }
}
