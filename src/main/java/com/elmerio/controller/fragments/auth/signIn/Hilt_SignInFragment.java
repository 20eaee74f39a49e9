package com.elmerio.controller.fragments.auth.signIn;

import androidx.viewbinding.ViewBinding;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.utils.BaseViewModel;

import signin.SignInFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the SignInFragment through its own injector, which also sets the members of
 * its bases.
 */
public abstract class Hilt_SignInFragment<VB extends ViewBinding, VM extends BaseViewModel> extends NewBaseFragment<VB, VM> {
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SignInFragmentInjector) generatedComponent()).injectSignInFragment(UnsafeCasts.<SignInFragment>unsafeCast(this));
        }
    }
}
