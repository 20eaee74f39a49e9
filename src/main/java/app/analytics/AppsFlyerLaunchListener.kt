/*
 * Handles the result of an AppsFlyer launch request. On success it logs the result and calls stop
 * with false and the held config on the shared SDK instance. On failure it only logs the error
 * code and description.
 */
package app.analytics

import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.elmerio.AppConfige

internal class AppsFlyerLaunchListener(private val appConfig: AppConfige) : AppsFlyerRequestListener {
    override fun onSuccess() {
        Log.d("test3", "Launch sent successfully")
        AppsFlyerLib.getInstance().stop(false, appConfig)
    }

    override fun onError(errorCode: Int, errorDescription: String) {
        Log.d("test3", "Launch failed to be sent:\n" +
                "Error code: " + errorCode + "\n"
                + "Error description: " + errorDescription)
    }
}
