/*
 * Picks exactly one of four callbacks for a single runtime permission: granted, show rationale,
 * request, or permanently denied. A per-permission boolean in the ImagePicker preferences file,
 * defaulting to true, records whether a request has already been made with no rationale shown.
 */
package app.util3

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

object PermissionRequester {
    fun checkPermission(activity: Activity, permission: String, callback: PermissionCallback) {
        // A granted permission returns at once, so the stored flag is neither read nor written.
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted()
            return
        }

        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            callback.showRationale()
            return
        }

        // Only the first request without a rationale is made; later denials count as permanent
        val isFirstTime =
            activity.getSharedPreferences("ImagePicker", Context.MODE_PRIVATE)
                .getBoolean(permission, true)

        if (isFirstTime) {
            // The flag is set to false before the request is made, so the next call that reaches
            // this point goes to onPermanentlyDenied.
            activity.getSharedPreferences("ImagePicker", Context.MODE_PRIVATE).edit()
                .putBoolean(permission, false).apply()
            callback.requestPermission()
        } else {
            callback.onPermanentlyDenied()
        }

    }

    interface PermissionCallback {
        fun showRationale()
        fun requestPermission()
        fun onGranted()
        fun onPermanentlyDenied()
    }
}
