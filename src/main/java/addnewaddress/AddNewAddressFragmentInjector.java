package addnewaddress;

import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;

/**
 * Sets the injected members of the AddNewAddressFragment, its bases included.
 * Called once per instance.
 */
public interface AddNewAddressFragmentInjector {
    void injectAddNewAddressFragment(AddNewAddressFragment fragment);
}
