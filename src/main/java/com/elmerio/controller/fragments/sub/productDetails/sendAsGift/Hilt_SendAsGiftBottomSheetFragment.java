/*
 * Member injection for the send-as-gift bottom sheet runs at most once. This instance is cast
 * unchecked to the concrete sheet type and passed to the injector obtained from the generated
 * component.
 */
package com.elmerio.controller.fragments.sub.productDetails.sendAsGift;

import androidx.viewbinding.ViewBinding;
import com.elmerio.bases.NewBaseBottomSheetFragment;
import com.elmerio.utils.BaseViewModel;

import sendasgift.SendAsGiftBottomSheetFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the SendAsGiftBottomSheetFragment through its own injector, which also sets the members of
 * its bases.
 */
public abstract class Hilt_SendAsGiftBottomSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends NewBaseBottomSheetFragment<VB, VM> {
    /**
     * False until the first inject call, and true for the rest of this instance's life.
     */
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is marked before injecting, so a failure inside the injector is not
            // repeated by later calls.
            injected = true;
            ((SendAsGiftBottomSheetFragmentInjector) generatedComponent()).injectSendAsGiftBottomSheetFragment(UnsafeCasts.<SendAsGiftBottomSheetFragment>unsafeCast(this));
        }
    }
}
