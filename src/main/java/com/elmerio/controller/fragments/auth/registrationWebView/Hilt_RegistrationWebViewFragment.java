/*
 * Hands the registration web view fragment to its injector at most once, through the generated
 * component and an unchecked cast to the concrete fragment type.
 */
package com.elmerio.controller.fragments.auth.registrationWebView;

import androidx.viewbinding.ViewBinding;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.utils.BaseViewModel;

import registrationwebview.RegistrationWebViewFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the RegistrationWebViewFragment through its own injector, which also sets the members of
 * its bases.
 */
public abstract class Hilt_RegistrationWebViewFragment<VB extends ViewBinding, VM extends BaseViewModel> extends NewBaseFragment<VB, VM> {
    /**
     * Guards against injecting twice. Once true, it stays true for the life of this instance.
     */
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a later inject does not retry a call
            // that threw.
            injected = true;
            ((RegistrationWebViewFragmentInjector) generatedComponent()).injectRegistrationWebViewFragment(UnsafeCasts.<RegistrationWebViewFragment>unsafeCast(this));
        }
    }
}
