/*
 * Fetches the language words for a chosen supported language through the view model's settings
 * store. It raises isRefreshing around the request and then posts either the words or an error
 * message.
 */
package app.restaurant

import app.util.AppUtils
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.SchemaModel

suspend fun fetchLanguageWords(viewModel: MainRestaurantViewModel, supported: SchemaModel.Supported) {
    // Update loading state
    viewModel.isRefreshing.postValue(true)

    // Create and execute settings store call
    val result = viewModel.settingsStore
        .sendRequestAsync(AppUtils.provideDataService().fetchLanguageWords(supported.isoCode.toString()))
        .await()

    // Handle successful response
    result.onSuccess { value ->
        (value as LanguageWords?)?.let { langResult ->
            viewModel.selectedSchema = supported
            // selectedSchema is assigned before posting, so an observer of languageWords already
            // sees the matching schema; a null success value leaves both untouched.
            viewModel.languageWords.postValue(langResult)
        }
    }

    // Handle error response
    result.exceptionOrNull()?.let { error ->
        viewModel.errorMessage.postValue(viewModel.settingsStore.getErrorMessage(error as Exception))
    }

    // Update loading state
    viewModel.isRefreshing.postValue(false)
}
