package com.elmerio.controller.fragments.main.cart;

import app.binding.EmptyStateBinding2;
import com.elmerio.bases.NewBaseFragment;

import cart.CartFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the CartFragment through its own injector, which also sets the members of
 * its bases.
 */
public abstract class Hilt_CartFragment extends NewBaseFragment<EmptyStateBinding2, CardViewModel> {
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((CartFragmentInjector) generatedComponent()).injectCartFragment(UnsafeCasts.<CartFragment>unsafeCast(this));
        }
    }
}
