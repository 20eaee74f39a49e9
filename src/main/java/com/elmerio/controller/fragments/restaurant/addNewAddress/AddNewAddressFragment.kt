/*
 * Lets the user pick a new address on a map, centred on the branch coordinates from the arguments
 * or else on the device's last known location. A marker follows the camera centre each time the
 * camera stops moving. The map view's lifecycle is driven by hand: setupViews creates and resumes
 * it, and onDestroyView pauses and destroys it. onCreate reads the permission flag and the Maps
 * key before the map is ready, and the key decides whether the toolbar save action appears at all.
 */
package com.elmerio.controller.fragments.restaurant.addNewAddress

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.ViewGroup
import androidx.activity.l_2
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.o_2
import androidx.fragment.app.b1_2
import androidx.viewbinding.ViewBinding
import app.about.AddressCallbacks
import app.binding.MapLoadingBaseBinding
import app.intro.ActionClickListener
import app.ui.listeners3.FragmentClickListener
import com.aynmacom.com.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.elmerio.model.AppSetting
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.utils.BaseViewModel
import com.elmerio.widgets.ElmerioIcons
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getJokerOrAppColor

@AndroidEntryPoint
class AddNewAddressFragment : Hilt_AddNewAddressFragment(),
    OnMapReadyCallback {

    companion object {
    }
    @Inject
    lateinit var appSetting: AppSetting
    var googleMap: GoogleMap? = null
    var previousMarker: Marker? = null
    var currentMarker: Marker? = null
    /**
     * Comes from the "isHavePermissions" argument and is not checked against the system here. It
     * turns on the my-location layer and the last-location fallback.
     */
    var havePermissions:Boolean = false
    @JvmField
    var nameBottomSheet: AddAddressNameBottomSheetFragment? = null

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * Parsed once from the "branch" argument string through o_2.c, and stays null when that
     * argument is absent.
     */
    val branch: BranchRestaurant? by lazy {
        arguments?.getString("branch")?.let {
            o_2.c(it, BranchRestaurant::class.java) as BranchRestaurant?
        }
    }

    private val locationClient by lazy {
        FusedLocationProviderClient(requireActivity())
    }


    /**
     * Registered as a property initializer, so it runs while the fragment is constructed, before
     * it starts, as the activity result API requires. Results go to AddressCallbacks.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            AddressCallbacks(this)::onActivityResult
        )

    override fun createBinding(): ViewBinding {
        return MapLoadingBaseBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
        }
    }

    override fun setupViews() {
        with(binding as MapLoadingBaseBinding) {
            mapView.apply {
                onCreate(null)
                onResume()
                getMapAsync(this@AddNewAddressFragment)
            }
            tvLocationPermission.apply {
                val radius = dpToPxFloat(8f)
                val color = getJokerOrAppColor()
                val drawable = b1_2.d(0, 0, -1, radius)
                // A colour of 0 leaves the drawable's own fill in place.
                if (color != 0) {
                    drawable.setColor(ColorStateList.valueOf(color))
                }
                background = drawable
                text = l_2.t(languageWords.pages.checkout, "confirm_address")
                setOnClickListener(FragmentClickListener(this@AddNewAddressFragment, 1))
            }
        }
    }

    override fun onDestroyView() {
        // setupViews creates and resumes the map for each view, so it is paused and destroyed
        // with that view.
        with((binding as MapLoadingBaseBinding).mapView) {
            onPause()
            onDestroy()
        }
        super.onDestroyView()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.isMyLocationEnabled = havePermissions
        // Branch coordinates take priority. The device location is requested only when the branch
        // lacks a latitude or longitude and the permission flag is set.
        if (branch?.lat!=null && branch?.lng!=null){
            moveCamera(
                branch?.lat!!,
                branch?.lng!!
            )
        }
        else if (havePermissions) {
            locationClient.lastLocation?.addOnSuccessListener {
                // The last location can be null when the device has no recent fix, and then the
                // camera stays where it is.
                if (it != null) {
                    moveCamera(it.latitude, it.longitude)
                }
            }
        }
        // Each time panning or zooming stops, the marker moves to the new camera centre, so the
        // centre of the map is the chosen point.
        googleMap?.setOnCameraIdleListener {
            updateMarker()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        havePermissions = arguments?.getBoolean(
            "isHavePermissions"
        ) ?: false

        // Without a key, Places is not initialised and no options menu is requested, so the save
        // action never shows.
        val apiKey = appSetting.services?.googleMaps?.apiKey
        if (!apiKey.isNullOrEmpty()) {
            setHasOptionsMenu(true)
            Places.initialize(
                requireContext(),
                apiKey
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
        context?.let { context ->
            (menu.findItem(R.id.menu_save)).actionView = ElmerioIcons(context, null).apply {
                text = "\uef09"
                gravity = Gravity.CENTER
                val im = dpToPx(16f)
                textSize = 18f
                setTextColor(AppSettingsHolder.getInstance().iconColor)
                setPadding(im, 0, im, 0)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setOnClickListener(ActionClickListener(this@AddNewAddressFragment, 3))
            }
        }

    }

    /**
     * Adds a marker at the camera target first and only then removes the previous one, so a marker
     * stays on screen throughout. Afterwards both fields point to the same marker.
     */
    fun updateMarker() {
        googleMap?.cameraPosition?.target?.let { latLng ->
            if (context != null) {
                currentMarker = googleMap?.addMarker(
                    MarkerOptions()
                        .position(LatLng(latLng.latitude, latLng.longitude))
                        .icon(BitmapDescriptorFactory.defaultMarker())
                        .anchor(0.5f, 0.5f)
                )
                previousMarker?.remove()
                previousMarker = currentMarker
            }
        }
    }

    fun moveCamera(latitude: Double, longitude: Double) {
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    latitude,
                    longitude
                ), 14f
            )
        )
        // The camera is still animating at this point, so it is the idle listener's later call
        // that puts the marker on the zoom-14 target.
        updateMarker()
    }

}
