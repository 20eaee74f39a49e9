package com.elmerio.controller.fragments.sub.orderDetails;

import com.elmerio.utils.BaseViewModel;
import com.elmerio.utils.MainFragment;

import orderdetails.OrderDetailsFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the OrderDetailsFragment through its own injector, which also sets the members of
 * its bases.
 */
public abstract class Hilt_OrderDetailsFragment<VM extends BaseViewModel> extends MainFragment<VM> {
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((OrderDetailsFragmentInjector) generatedComponent()).injectOrderDetailsFragment(UnsafeCasts.<OrderDetailsFragment>unsafeCast(this));
        }
    }
}
