package com.elmerio.controller.fragments.sub.allComments;

import androidx.viewbinding.ViewBinding;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.utils.BaseViewModel;

import allcomments.AllCommentsFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the AllCommentsFragment through its own injector, which also sets the members of
 * its bases.
 */
public abstract class Hilt_AllCommentsFragment<VB extends ViewBinding, VM extends BaseViewModel> extends NewBaseFragment<VB, VM> {
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((AllCommentsFragmentInjector) generatedComponent()).injectAllCommentsFragment(UnsafeCasts.<AllCommentsFragment>unsafeCast(this));
        }
    }
}
