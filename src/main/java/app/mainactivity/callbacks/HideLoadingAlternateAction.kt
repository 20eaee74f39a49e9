/*
 * Clears isRefreshing via postValue; the value reaches observers on the main thread later.
 */
package app.mainactivity.callbacks

import com.elmerio.controller.activities.mainActivity.MainViewModel

class HideLoadingAlternateAction(

    private val viewModel: MainViewModel

) : () -> Unit {

    override fun invoke() {

        viewModel.isRefreshing.postValue(false)
    }
}
