/*
 * Hilt base for BaseFragment. On attach it creates the fragment's context wrapper if missing, then
 * injects once through BaseFragmentInjector. The injector comes from a FragmentComponentManager
 * built lazily under a lock. getContext and onGetLayoutInflater return wrappers tied to this
 * fragment, and view models come from Hilt's fragment factory, which wraps the default one.
 */
package com.elmerio.bases;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import bases.BaseFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the BaseFragment once it is attached. getContext() and the layout inflater are wrapped so that
 * views inflated by the fragment can reach the fragment's component.
 */
public abstract class Hilt_BaseFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built from the first non-null base context and never cleared, so a re-attach reuses it.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector call, so only the first attach injects.
     */
    private boolean injected = false;

    Hilt_BaseFragment() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before inject so that getContext already returns the wrapper while injection runs.
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext() is used because this class's getContext calls this method and
            // would recurse.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach, and after detach, there is no context to wrap.
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Called at most once per instance, under the lock in componentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check stops a second thread from creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses with members of their own override this and inject through their own injector.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((BaseFragmentInjector) generatedComponent()).injectBaseFragment(UnsafeCasts.<BaseFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the default factory for view models that Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
