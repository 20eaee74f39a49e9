/*
 * Shows a branch's details in a bottom sheet: WhatsApp, phone and telephone contact rows, a
 * working-hours list and a small map of the branch location. setupViews fills or hides each part
 * using the branch parsed from the arguments. It starts the child map fragment only when the
 * location has both coordinates, and onMapReady then zooms to that point and adds a marker. Each
 * contact row gets its own click listener built with the contacts object.
 */
package com.elmerio.controller.fragments.restaurant.branchDetailsBottomSheet

import androidx.appcompat.widget.o_2
import androidx.viewbinding.ViewBinding
import app.binding.BranchDetailsBottomSheetBinding
import app.restaurant5.BottomSheetClickListener
import app.restaurant5.ButtonClickListener
import app.restaurant5.ItemClickListener
import app.restaurant5.WorkingHoursAdapter
import com.aynmacom.com.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.BranchRestaurant
import com.elmerio.utils.BaseViewModel
import unnamed.setViewGone

class BranchDetailsBottomSheetFragment : NewBaseBottomSheetFragment<BranchDetailsBottomSheetBinding, BaseViewModel>(), OnMapReadyCallback {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * Falls back to an empty BranchRestaurant both when the argument is missing and when parsing
     * yields null, so this value is never null in practice.
     */
    val branch: BranchRestaurant? by lazy {
        arguments?.getString("branch")?.let {
            o_2.c(it, BranchRestaurant::class.java) as BranchRestaurant?
        } ?: BranchRestaurant()
    }

    val workingHoursAdapter = WorkingHoursAdapter()
    var googleMap: GoogleMap? = null
    var mapFragment: SupportMapFragment? = null

    override fun setupViews() {
        mapFragment = childFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment?
        val viewBinding = binding as BranchDetailsBottomSheetBinding

        // When contacts is null, none of the three rows is hidden and the two section headings
        // keep their layout text.
        branch?.contacts?.let { contacts ->

            if (contacts.whatsapp.isNullOrEmpty()) {
                setViewGone(viewBinding.tvWhatsapp, true)
            } else {
                viewBinding.tvWhatsapp.setTitle(contacts.whatsapp)
                viewBinding.tvWhatsapp.setOnClickListener(ButtonClickListener(this, contacts, 0))
            }

            viewBinding.tvWorkingHours.text = languageWords.pages.checkout["working_hours"]
            viewBinding.tvContactInformation.text = languageWords.pages.checkout["contact_information"]


            if (contacts.phone.isNullOrEmpty()) {
                setViewGone(viewBinding.tvPhone, true)
            } else {
                viewBinding.tvPhone.setTitle(contacts.phone)
                viewBinding.tvPhone.setOnClickListener(ItemClickListener(this, contacts, 0))
            }

            if (contacts.telephone.isNullOrEmpty()) {
                setViewGone(viewBinding.tvTelephone, true)
            } else {
                viewBinding.tvTelephone.setTitle(contacts.telephone)
                viewBinding.tvTelephone.setOnClickListener(BottomSheetClickListener(this, contacts, 0))
            }

        }



        if (branch?.workingHours.isNullOrEmpty()) {
            setViewGone(viewBinding.tvWorkingHours, true)
            setViewGone(viewBinding.rvWorkingHours, true)
        } else {
            // Clearing first keeps a repeated setupViews from doubling the list.
            workingHoursAdapter.workingHours.clear()
            workingHoursAdapter.workingHours.addAll(branch?.workingHours ?: arrayListOf())
            workingHoursAdapter.notifyDataSetChanged()
            viewBinding.rvWorkingHours.adapter = workingHoursAdapter
            // Keeps up to 20 off-screen rows bound, not the default cache size.
            viewBinding.rvWorkingHours.setItemViewCacheSize(20)
        }


        val location = branch?.location
        // Both coordinates are required. Otherwise the whole map card is hidden and the map is
        // never requested.
        if (location?.lat != null && location.lng != null) {
            // The child map's lifecycle is started by hand before the map is requested.
            mapFragment?.onCreate(null)
            mapFragment?.onResume()
            mapFragment?.getMapAsync(this)
        } else {
            setViewGone(viewBinding.cardContainer, true)
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // The button is hidden because this map only marks the branch, at zoom 17.
        map.uiSettings?.isMyLocationButtonEnabled = false

        val location = branch?.location
        // Checked again because onMapReady runs later, on its own callback. The marker uses the
        // default anchor, so its tip sits on the point.
        if (location?.lat != null && location.lng != null) {
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(LatLng(location.lat!!, location.lng!!), 17f)
            )
            LatLng(location.lat!!, location.lng!!).let { latLng ->
                googleMap?.addMarker(
                    MarkerOptions()
                        .position(LatLng(latLng.latitude, latLng.longitude))
                        .icon(BitmapDescriptorFactory.defaultMarker())
                )
            }
        }
    }

    override fun createBinding(): ViewBinding {
        return BranchDetailsBottomSheetBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
        }
    }
}
