package com.elmerio.controller.fragments.sub.productDetails.subControllers;

import com.elmerio.bases.NewBaseFragment;
import databinding.ProductDetailsBinding;

import subcontrollers.ProductInfoFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the ProductInfoFragment through its own injector, which also sets the members of
 * its bases.
 */
public abstract class Hilt_ProductInfoFragment extends NewBaseFragment<ProductDetailsBinding, ProductInfoViewModel> {
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ProductInfoFragmentInjector) generatedComponent()).injectProductInfoFragment(UnsafeCasts.<ProductInfoFragment>unsafeCast(this));
        }
    }
}
