/*
 * Fetches the app ads through the repository and posts them to ads, or an empty list when the
 * response has no data; a failed request posts nothing.
 */
package app.splash

import app.util.AppUtils
import com.elmerio.controller.activities.splashActivity.SplashViewModel

internal suspend fun SplashViewModel.fetchAppAds() {
        val response = repository.sendRequestAsync(
            AppUtils.provideDataService().getAppAds()
        ).await()
        response.onSuccess { response ->
            val ads = response?.data ?: arrayListOf()
            this@fetchAppAds.ads.postValue(ads)
        }
    }
