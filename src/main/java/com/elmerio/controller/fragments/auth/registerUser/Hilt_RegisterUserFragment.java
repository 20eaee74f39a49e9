package com.elmerio.controller.fragments.auth.registerUser;

import androidx.viewbinding.ViewBinding;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.utils.BaseViewModel;

import registeruser.RegisterUserFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the RegisterUserFragment through its own injector, which also sets the members of
 * its bases.
 */
public abstract class Hilt_RegisterUserFragment<VM extends BaseViewModel, VB extends ViewBinding> extends NewBaseFragment<VB, VM> {
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((RegisterUserFragmentInjector) generatedComponent()).injectRegisterUserFragment(UnsafeCasts.<RegisterUserFragment>unsafeCast(this));
        }
    }
}
