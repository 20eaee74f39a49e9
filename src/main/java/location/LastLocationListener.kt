package location

import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener
import com.elmerio.controller.activities.MapActivity

/**
 * Moves the map to the device's last known location at zoom 14. A null location (no fix cached)
 * leaves the camera where it is.
 */
class LastLocationListener(private val activity: MapActivity) : OnSuccessListener<Location?> {
    override fun onSuccess(location: Location?) {
        location?.let { activity.moveCamera(it.latitude, it.longitude, 14f) }
    }
}
