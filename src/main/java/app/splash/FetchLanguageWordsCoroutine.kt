/*
 * Fetches the words for the supported language's ISO code and posts them to languageWords when the
 * response body is non-null; a failed request posts the repository's error message to errorMessage
 * instead.
 */
package app.splash

import app.util.AppUtils
import com.elmerio.controller.activities.splashActivity.SplashViewModel
import com.elmerio.model.appArchitecture.SchemaModel

internal suspend fun SplashViewModel.fetchLanguageWords(supported: SchemaModel.Supported) {
        val response = repository.sendRequestAsync(
            AppUtils.provideDataService().getLanguageWords(supported.isoCode.toString())
        ).await()
        response.onSuccess { languagesWords ->
            languagesWords?.let {
                languageWords.postValue(it)
            }
        }
        response.onFailure {
            errorMessage.postValue(repository.getErrorMessage(it as Exception))
        }
    }
