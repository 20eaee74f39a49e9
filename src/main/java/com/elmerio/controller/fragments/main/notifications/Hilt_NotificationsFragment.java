/*
 * Runs member injection for the notifications fragment at most once. The generated component is
 * cast to the fragment's injector, and this instance is passed in as the concrete fragment.
 */
package com.elmerio.controller.fragments.main.notifications;

import androidx.viewbinding.ViewBinding;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.utils.BaseViewModel;

import notifications.NotificationsFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the NotificationsFragment through its own injector, which also sets the members of
 * its bases.
 */
public abstract class Hilt_NotificationsFragment<VB extends ViewBinding, VM extends BaseViewModel> extends NewBaseFragment<VB, VM> {
    /**
     * Records that injection has already run, so any further inject call does nothing.
     */
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            // The flag flips before injection, so even a failed injection counts as done.
            injected = true;
            ((NotificationsFragmentInjector) generatedComponent()).injectNotificationsFragment(UnsafeCasts.<NotificationsFragment>unsafeCast(this));
        }
    }
}
