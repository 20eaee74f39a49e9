package com.elmerio.controller.fragments.sub.pageInfo;

import androidx.viewbinding.ViewBinding;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.model.LanguageWords;
import com.elmerio.utils.BaseViewModel;

import pageinfo.PageInfoFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the PageInfoFragment through its own injector, which also sets the members of
 * its bases.
 */
public abstract class Hilt_PageInfoFragment extends NewBaseFragment<ViewBinding, BaseViewModel> {
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((PageInfoFragmentInjector) generatedComponent()).injectPageInfoFragment(UnsafeCasts.<PageInfoFragment>unsafeCast(this));
        }
    }

    /**
     * The words this fragment shares with its layout.
     */
    public LanguageWords getSharedData() {
        return getLanguageWords();
    }
}
