/*
 * Forwards the detail text of an ApplicationError to the view model as a ShowCommonErrorMessage
 * fragment event.
 */
package app.mainactivity.callbacks

import app.observers.FragmentEvent
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.activities.mainActivity.MainViewModel

suspend fun MainViewModel.handleDeleteAccountError(error: ApplicationError) {
    sendAction(FragmentEvent.ShowCommonErrorMessage(error.detail))
}
