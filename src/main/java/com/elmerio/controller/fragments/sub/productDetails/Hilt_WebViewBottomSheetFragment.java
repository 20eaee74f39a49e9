package com.elmerio.controller.fragments.sub.productDetails;

import com.elmerio.bases.BaseBottomSheetFragment;

import productdetails.WebViewBottomSheetFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the WebViewBottomSheetFragment through its own injector, which also sets the members of
 * its bases.
 */
public abstract class Hilt_WebViewBottomSheetFragment extends BaseBottomSheetFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((WebViewBottomSheetFragmentInjector) generatedComponent()).injectWebViewBottomSheetFragment(UnsafeCasts.<WebViewBottomSheetFragment>unsafeCast(this));
        }
    }
}
