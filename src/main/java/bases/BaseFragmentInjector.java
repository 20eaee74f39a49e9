package bases;

import com.elmerio.bases.BaseFragment;

/**
 * Sets the members that every BaseFragment receives. Called once per instance.
 */
public interface BaseFragmentInjector {
    void injectBaseFragment(BaseFragment fragment);
}
