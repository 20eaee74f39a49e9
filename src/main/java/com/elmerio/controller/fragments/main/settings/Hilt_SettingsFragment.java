package com.elmerio.controller.fragments.main.settings;

import androidx.viewbinding.ViewBinding;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.utils.BaseViewModel;

import settings.SettingsFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the SettingsFragment through its own injector, which also sets the members of
 * its bases.
 */
public abstract class Hilt_SettingsFragment extends NewBaseFragment<ViewBinding, BaseViewModel> {
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SettingsFragmentInjector) generatedComponent()).injectSettingsFragment(UnsafeCasts.<SettingsFragment>unsafeCast(this));
        }
    }
}
