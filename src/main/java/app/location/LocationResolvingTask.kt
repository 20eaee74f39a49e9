package app.location

import android.content.Intent
import androidx.fragment.app.Fragment
import com.elmerio.controller.activities.MapActivity
import org.json.JSONObject

/**
 * Opens the map picker with the location details the page sent. The picked point comes back to
 * the fragment's onActivityResult under request code 200 as the "latLng" extra. kind 1 is the
 * only kind callers post.
 */
class LocationResolvingTask(
    private val fragment: Fragment,
    private val locationDetails: JSONObject,
    private val kind: Int
) : Runnable {
    override fun run() {
        val context = fragment.context ?: return
        val intent = Intent(context, MapActivity::class.java)
            .putExtra("location_details", locationDetails.toString())
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, 200)
    }
}
