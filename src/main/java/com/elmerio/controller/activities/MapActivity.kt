/*
 * Lets the user pick a point on a Google map and returns it to the caller. onCreate inflates the
 * layout, turns on Places autocomplete when the location_details extra allows it, and asks for
 * location permissions. enableLocationFeatures starts the MapView and requests the map, and
 * onMapReady then sets the starting camera. Camera moves from the default view and from a chosen
 * place both go through moveCamera, which refreshes the marker. The confirm button returns that
 * marker's position.
 */
package com.elmerio.controller.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.l_2
import app.activity.MapActivityBase
import app.binding.AbstractLocationPickerBinding
import com.aynmacom.com.R
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.elmerio.model.AppSetting
import com.elmerio.model.MapLocation
import javax.inject.Inject
import app.observers.MultiListener
import location.LastLocationListener
import org.json.JSONObject

class MapActivity : MapActivityBase() {

    @Inject
    lateinit var settings: AppSetting

    lateinit var binding: AbstractLocationPickerBinding

    /**
     * Parsed from the location_details JSON extra on first access. A missing extra gives null,
     * which leaves autocomplete hidden.
     */
    private val locationDetails: MapLocation? by lazy {
        intent.getStringExtra("location_details")?.let { MapLocation(JSONObject(it)) }
    }

    /**
     * Created on first use, which happens in onLocationEnabled.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        FusedLocationProviderClient(this)
    }

    /* ------------------------------------------------------------------ */
    /* Lifecycle                                                           */
    /* ------------------------------------------------------------------ */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AbstractLocationPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnConfirmLocation.text =
            languageWords.pages.checkout["confirm_address"] as CharSequence?

        locationDetails?.let { loc ->
            val apiKey = settings.services?.googleMaps?.apiKey

            // Autocomplete needs both the places flag and a non-empty Maps API key. Otherwise the
            // container keeps the visibility set in its layout.
            if (loc.isSupportLocationPlaces == true && !apiKey.isNullOrEmpty()) {
                binding.autocompleteContainer.visibility = View.VISIBLE
                val autocompleteFragment =
                    supportFragmentManager.findFragmentById(R.id.autocomplete_fragment)
                            as AutocompleteSupportFragment
                autocompleteFragment.view?.setBackgroundColor(Color.WHITE)

                // Places must be initialized with the key before the autocomplete fragment is used
                // to search.
                Places.initialize(
                    this,
                    apiKey
                )
                // Only the name and coordinates are requested, and the selection listener reads
                // only latLng.
                autocompleteFragment.setPlaceFields(
                    listOf(Place.Field.NAME, Place.Field.LAT_LNG)
                )
                autocompleteFragment.setOnPlaceSelectedListener(
                    placeSelectionListener
                )
                autocompleteFragment.setActivityMode(
                    AutocompleteActivityMode.OVERLAY
                )
            }
        }

        getLocationPermissions()
    }


    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)

        // Every time the map becomes ready it opens on this fixed view at zoom 6, before a chosen
        // place moves it.
        moveCamera(24.1033273, 46.0391843, 6f)

        map?.setOnCameraMoveListener(MultiListener(this, 1))
    }

    /* ------------------------------------------------------------------ */
    /* Places Autocomplete                                                 */
    /* ------------------------------------------------------------------ */

    private val placeSelectionListener =
        object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                // Zooms to 14 on the chosen place. A place without coordinates leaves the camera
                // where it is.
                place.latLng?.let { loc ->moveCamera(
                    loc.latitude, loc.longitude, 14f
                )
                }

            }

            override fun onError(status: Status) { }
        }

    /* ------------------------------------------------------------------ */
    /* UI actions                                                          */
    /* ------------------------------------------------------------------ */

    fun onHandleConfirmLocationClick(xmlView: View) {
        // With no marker yet, nothing is returned and the select_shipping_address message is shown
        // instead, so the activity stays open.
        currentMarker?.position?.let { latLng ->
            Intent().apply {
                // Returned as a two-element array under the latLng key, with latitude first and
                // longitude second.
                putExtra("latLng", doubleArrayOf(latLng.latitude, latLng.longitude))
            }.also {
                setResult(RESULT_OK, it)
                finish()
            }
        } ?: l_2.L(
            this,
            languageWords.pages.checkout["select_shipping_address"] as String?,
            2
        )
    }

    /* ------------------------------------------------------------------ */
    /* Location helpers                                                    */
    /* ------------------------------------------------------------------ */

    override fun onLocationEnabled() {
        // The success listener gets the last known location, which the fused client reports as
        // null when it has none cached.
        fusedLocationClient.lastLocation
            ?.addOnSuccessListener(LastLocationListener(this))
    }

    override fun enableLocationFeatures(enable: Boolean) {
        // The isActivated check stops this block from running again when the view is activated.
        // myLocationEnabled is set before the map is requested. The MapView's own onCreate and
        // onResume are called by hand before getMapAsync, which later calls onMapReady on this
        // activity.
        if (!binding.mapView.isActivated) {
            myLocationEnabled = enable
            binding.mapView.run {
                onCreate(null)
                onResume()
                getMapAsync(this@MapActivity)
            }
        }
    }

    /**
     * While map is still null the camera stays where it is, but updateMarker still runs.
     */
    fun moveCamera(lat: Double, lng: Double, zoom: Float) {
        map?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), zoom)
        )
        updateMarker()
    }
}
