/*
 * Sends a request to set the customer's language to the supported language's ISO code and waits
 * for it to finish. PatchLanguageCoroutine wraps that call as a suspend function taking a
 * CoroutineScope.
 */
package app.restaurant

import app.util.AppUtils
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel
import com.elmerio.model.appArchitecture.SchemaModel
import kotlinx.coroutines.CoroutineScope

suspend fun patchCustomerLanguageAsync(viewModel: MainRestaurantViewModel, supported: SchemaModel.Supported) {
    // The result of the call is not used
    viewModel.settingsStore
        .sendRequestAsync(AppUtils.provideDataService().patchCustomerLanguage(supported.isoCode.toString()))
        .await()
}

class PatchLanguageCoroutine(
    private val viewModel: MainRestaurantViewModel,
    private val supported: SchemaModel.Supported
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the request runs in whichever coroutine invokes this.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        patchCustomerLanguageAsync(viewModel, supported)
    }
}
