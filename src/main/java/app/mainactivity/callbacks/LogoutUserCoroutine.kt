/*
 * Shows the ApplicationError's detail through the view model's common error message event, sent as
 * a FragmentEvent action.
 */
package app.mainactivity.callbacks

import app.observers.FragmentEvent
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.activities.mainActivity.MainViewModel

suspend fun MainViewModel.handleLogoutUserError(error: ApplicationError) {
    sendAction(FragmentEvent.ShowCommonErrorMessage(error.detail))
}
