/*
 * Turns a location name into an address request for the point under the fragment's last map
 * marker. It passes the name, coordinates, a type and the branch id to
 * AddressViewModel.makeRequest, then observes the result with AddressResultObserver.
 */
package address.location

import app.address.AddressViewModel
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment

class SaveAddressLocationHandler(
    private val fragment: AddNewAddressFragment
) : (String) -> Unit {

    override fun invoke(locationName: String) {
        val currentLatitude = fragment.previousMarker?.position?.latitude
        val currentLongitude = fragment.previousMarker?.position?.longitude

        // Nothing is sent until a marker exists, because both coordinates are required.
        if (currentLatitude != null && currentLongitude != null) {
            val viewModel = AddressViewModel()
            // Type 3 without a branch, 4 with one; the observer gets the same type, and branchId
            // falls back to 0.
            val locationType = if (fragment.branch == null) 3 else 4
            viewModel.makeRequest(
                locationType,
                locationName,
                currentLatitude,
                currentLongitude,
                branchId = fragment.branch?.id ?: 0L
            ).observe(fragment, AddressResultObserver(fragment, locationType))
        }
    }
}
