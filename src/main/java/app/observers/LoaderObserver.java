/*
 * Passes a boolean LiveData value to the fragment's callback as ShowLoader for true or HideLoader
 * for false, and does nothing while the callback is null.
 */
package app.observers;

import androidx.lifecycle.Observer;

import app.analytics2.FragmentFunctionListener;

import com.elmerio.bases.NewBaseFragment;
import com.elmerio.model.enums.FragmentFunctionType;

public final class LoaderObserver implements Observer {
    public final NewBaseFragment fragment;

    public LoaderObserver(NewBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewBaseFragment newBaseFragment = this.fragment;
        // Unboxing a null emission throws, so the source must emit only non-null values.
        Boolean showLoader = (Boolean) obj;
        FragmentFunctionListener fragmentFunctionListener = newBaseFragment.callback;
        if (fragmentFunctionListener != null) {
            fragmentFunctionListener.onFragmentFunction(showLoader.booleanValue() ? FragmentFunctionType.ShowLoader : FragmentFunctionType.HideLoader, null);
        }
    }
}
