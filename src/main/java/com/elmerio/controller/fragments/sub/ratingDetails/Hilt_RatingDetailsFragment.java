package com.elmerio.controller.fragments.sub.ratingDetails;

import androidx.viewbinding.ViewBinding;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.utils.BaseViewModel;

import ratingdetails.RatingDetailsFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the RatingDetailsFragment through its own injector, which also sets the members of
 * its bases.
 */
public abstract class Hilt_RatingDetailsFragment<VB extends ViewBinding, VM extends BaseViewModel> extends NewBaseFragment<VB, VM> {
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((RatingDetailsFragmentInjector) generatedComponent()).injectRatingDetailsFragment(UnsafeCasts.<RatingDetailsFragment>unsafeCast(this));
        }
    }
}
