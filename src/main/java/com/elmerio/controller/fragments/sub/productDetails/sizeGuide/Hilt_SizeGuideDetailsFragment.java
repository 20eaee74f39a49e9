package com.elmerio.controller.fragments.sub.productDetails.sizeGuide;

import com.elmerio.bases.BaseFragment;

import sizeguide.SizeGuideDetailsFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the SizeGuideDetailsFragment through its own injector, which also sets the members of
 * its bases.
 */
public abstract class Hilt_SizeGuideDetailsFragment extends BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SizeGuideDetailsFragmentInjector) generatedComponent()).injectSizeGuideDetailsFragment(UnsafeCasts.<SizeGuideDetailsFragment>unsafeCast(this));
        }
    }
}
