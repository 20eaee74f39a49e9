/*
 * Injects the comments and offers fragment once. The binding and view model types are fixed here,
 * so the concrete fragment needs no type parameters of its own.
 */
package com.elmerio.controller.fragments.sub.productDetails.subControllers;

import databinding.CommentsAndOffersLayoutBinding;
import com.elmerio.bases.NewBaseFragment;

import subcontrollers.CommentsAndOffersFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the CommentsAndOffersFragment through its own injector, which also sets the members of
 * its bases.
 */
public abstract class Hilt_CommentsAndOffersFragment extends NewBaseFragment<CommentsAndOffersLayoutBinding, CommentsAndOffersViewModel> {
    /**
     * Makes every inject call after the first a no-op.
     */
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            // The flag changes before the injector runs, so an injection that throws is not
            // attempted again.
            injected = true;
            ((CommentsAndOffersFragmentInjector) generatedComponent()).injectCommentsAndOffersFragment(UnsafeCasts.<CommentsAndOffersFragment>unsafeCast(this));
        }
    }
}
