/*
 * Single-method callback contract that takes an AddNewAddressFragment.
 */
package address.location;

import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;

public interface AddNewAddressListener {
    void onAddressAdded(AddNewAddressFragment fragment);
}
