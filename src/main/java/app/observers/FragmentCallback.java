/*
 * Declares one callback that receives the next fragment once it is ready.
 */
package app.observers;

import com.elmerio.bases.BaseFragment;

public interface FragmentCallback {

    void onFragmentReady(BaseFragment nextFragment);

}
