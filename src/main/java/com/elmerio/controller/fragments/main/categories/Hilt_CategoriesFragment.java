package com.elmerio.controller.fragments.main.categories;

import androidx.viewbinding.ViewBinding;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.utils.BaseViewModel;

import categories.CategoriesFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the CategoriesFragment through its own injector, which also sets the members of
 * its bases.
 */
public abstract class Hilt_CategoriesFragment<VB extends ViewBinding, VM extends BaseViewModel> extends NewBaseFragment<VB, VM> {
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((CategoriesFragmentInjector) generatedComponent()).injectCategoriesFragment(UnsafeCasts.<CategoriesFragment>unsafeCast(this));
        }
    }
}
