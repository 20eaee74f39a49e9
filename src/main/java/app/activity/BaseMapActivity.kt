/*
 * Base activity for map screens that connects location permissions to a Google map. It lazily
 * creates a Hilt activity component manager with double-checked locking, requests coarse and fine
 * location through EasyPermissions with localized dialog texts, and reports results to subclasses
 * through enableLocationFeatures and onLocationEnabled. When the map is ready, it stores the map
 * and applies myLocationEnabled as it stands at that moment, so this method does not apply a value
 * set later. updateMarker then places a marker at the camera target and removes the one placed
 * before it.
 */
package app.activity

import android.Manifest
import android.content.Context
import android.os.RemoteException
import app.observers.DeviceAwareActivity
import com.aynmacom.com.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

abstract class BaseMapActivity : DeviceAwareActivity(), EasyPermissions.PermissionCallbacks, OnMapReadyCallback,
    GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked read in componentManager sees a manager that another thread
     * published inside the synchronized block.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock = Any()

    /**
     * The fast path returns the cached manager. Otherwise it takes the lock and checks the field
     * again, so only one ActivityComponentManager is ever created.
     */
    override fun componentManager(): ActivityComponentManager {
        componentManager?.let { return it }
        synchronized(componentManagerLock) {
            return componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /** Injects the concrete map screen once its context is available. */
    abstract fun injectMembers()

    // --- Abstract Methods ---
    abstract fun enableLocationFeatures(enable: Boolean)
    abstract fun onLocationEnabled()

    // --- Properties ---
    var map: GoogleMap? = null
    var myLocationEnabled = false
    var previousMarker: Marker? = null
    var currentMarker: Marker? = null

    // --- Permissions ---
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Request code 1000 links this method to the EasyPermissions annotation, so it runs again once
     * every requested permission is granted and then takes the granted branch.
     */
    @AfterPermissionGranted(1000)
    internal fun getLocationPermissions() {
        val perms = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (EasyPermissions.hasPermissions(this, *perms)) {
            enableLocationFeatures(true)
            onLocationEnabled()
        } else {
            val permsCopy = perms.copyOf()
            val disableBgText = languageWords.mobileApp.strings["location_rationale"]
            val locationApproveText = languageWords.common.elements["ok"]
            val locationRejectText = languageWords.common.elements["cancel"]
            // Missing translations fall back to the app's own resources
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(this, 1000, *permsCopy)
                    .setRationale(disableBgText ?: getString(R.string.rationale_ask))
                    .setPositiveButtonText(locationApproveText ?: getString(android.R.string.ok))
                    .setNegativeButtonText(locationRejectText ?: getString(android.R.string.cancel))
                    .build()
            )
        }
    }

    final override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // For code 1000 the annotated getLocationPermissions runs once every permission is granted.
        if (requestCode == 1000) return
        // For any request code other than 1000, location features are switched on as soon as this
        // callback reports granted permissions.
        enableLocationFeatures(true)
        onLocationEnabled()
    }

    final override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // A denial for any request code switches location features off, and nothing here turns
        // them back on.
        enableLocationFeatures(false)
    }

    // --- Map Handling ---
    override fun onMapReady(googleMap: GoogleMap) {
        this.map = googleMap
        // RemoteException is checked, so it is wrapped in the unchecked RuntimeRemoteException to
        // leave the map callback.
        googleMap.uiSettings?.let { settings ->
            try {
                settings.isMyLocationButtonEnabled = true
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        map?.let { currentMap ->
            try {
                // Reads the flag once at map-ready time.
                currentMap.isMyLocationEnabled = myLocationEnabled
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }

    /**
     * Does nothing when there is no map or camera target. It adds the new marker before removing
     * the previous one, so each call leaves only the marker it just placed. If addMarker returns
     * null, the old marker is still removed and previousMarker becomes null.
     */
    fun updateMarker() {
        map?.cameraPosition?.target?.let { latLng ->
            this.currentMarker = map?.addMarker(
                MarkerOptions()
                    .position(LatLng(latLng.latitude, latLng.longitude))
                    .icon(BitmapDescriptorFactory.defaultMarker())
            )
            previousMarker?.remove()
            previousMarker = currentMarker
        }
    }
}
