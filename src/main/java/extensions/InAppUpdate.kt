package extensions

import androidx.appcompat.app.AppCompatActivity

/**
 * The activity an in-app update flow is started from, and the request code its result comes back
 * with.
 */
class InAppUpdate(val activity: AppCompatActivity) {

    companion object {
        const val UPDATE_REQUEST_CODE = 500
    }
}
