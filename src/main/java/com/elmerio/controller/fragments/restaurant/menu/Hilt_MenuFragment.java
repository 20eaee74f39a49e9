package com.elmerio.controller.fragments.restaurant.menu;

import androidx.viewbinding.ViewBinding;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.utils.BaseViewModel;

import menu.MenuFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the MenuFragment through its own injector, which also sets the members of
 * its bases.
 */
public abstract class Hilt_MenuFragment<VB extends ViewBinding, VM extends BaseViewModel> extends NewBaseFragment<VB, VM> {
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((MenuFragmentInjector) generatedComponent()).injectMenuFragment(UnsafeCasts.<MenuFragment>unsafeCast(this));
        }
    }
}
