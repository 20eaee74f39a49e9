/*
 * Injects the product option bottom sheet at most once. The generated component becomes the
 * sheet's injector, and this instance is cast to the concrete sheet it expects.
 */
package com.elmerio.controller.fragments.sub.productDetails;

import androidx.viewbinding.ViewBinding;
import com.elmerio.bases.NewBaseBottomSheetFragment;
import com.elmerio.utils.BaseViewModel;

import productdetails.ProductOptionBottomSheetFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the ProductOptionBottomSheetFragment through its own injector, which also sets the members of
 * its bases.
 */
public abstract class Hilt_ProductOptionBottomSheetFragment<VM extends BaseViewModel, VB extends ViewBinding> extends NewBaseBottomSheetFragment<VB, VM> {
    /**
     * Stops a repeated inject call from setting the members a second time.
     */
    private boolean injected = false;

    /**
     * The class declares its type parameters view model first but passes them to the base binding
     * first, so they keep their roles despite the swapped order.
     */
    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a call that throws is never retried.
            injected = true;
            ((ProductOptionBottomSheetFragmentInjector) generatedComponent()).injectProductOptionBottomSheetFragment(UnsafeCasts.<ProductOptionBottomSheetFragment>unsafeCast(this));
        }
    }
}
