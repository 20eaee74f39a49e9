/*
 * Sends the chosen language's ISO code as a customer language patch through the settings view
 * model's repository.
 */
package app.settings

import app.util.AppUtils
import com.elmerio.controller.fragments.main.settings.SettingsViewModel
import com.elmerio.model.appArchitecture.SchemaModel
import kotlinx.coroutines.CoroutineScope

/**
 * Tells the server the customer's new language. The answer is not used.
 */
class ChangeLanguageJob(
    private val viewModel: SettingsViewModel,
    private val supported: SchemaModel.Supported
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the request is done, so the launching coroutine ends only after the call has
     * finished.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository
            .sendRequestAsync(AppUtils.provideDataService().patchCustomerLanguage(supported.isoCode.toString()))
            .await()
    }
}
