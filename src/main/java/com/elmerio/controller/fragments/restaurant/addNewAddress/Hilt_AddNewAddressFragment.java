package com.elmerio.controller.fragments.restaurant.addNewAddress;

import androidx.viewbinding.ViewBinding;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.utils.BaseViewModel;

import addnewaddress.AddNewAddressFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the AddNewAddressFragment through its own injector, which also sets the members of
 * its bases.
 */
public abstract class Hilt_AddNewAddressFragment extends NewBaseFragment<ViewBinding, BaseViewModel> {
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((AddNewAddressFragmentInjector) generatedComponent()).injectAddNewAddressFragment(UnsafeCasts.<AddNewAddressFragment>unsafeCast(this));
        }
    }
}
