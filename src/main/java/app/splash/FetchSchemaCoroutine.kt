/*
 * Fetches the app schema and posts it to schema, or null when the request fails or the schema has
 * no app id, so observers get null for every unusable result.
 */
package app.splash

import app.util.AppUtils
import com.elmerio.controller.activities.splashActivity.SplashViewModel
import com.elmerio.model.appArchitecture.SchemaModel

internal suspend fun SplashViewModel.fetchSchema() {
        val response = repository.sendRequestAsync(
            AppUtils.provideDataService().getSchema()
        ).await()
        response.onSuccess { response ->
            val schemaModel = response?.data as SchemaModel?
            // A schema without an app id counts as missing
            schema.postValue(if (schemaModel?.appData?.id != null) schemaModel else null)
        }
        response.onFailure {
            repository.getErrorMessage(it as Exception)
            schema.postValue(null)
        }
    }
