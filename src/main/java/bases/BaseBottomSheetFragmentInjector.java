package bases;

import com.elmerio.bases.BaseBottomSheetFragment;

/**
 * Sets the members that every BaseBottomSheetFragment receives. Called once per instance.
 */
public interface BaseBottomSheetFragmentInjector {
    void injectBaseBottomSheetFragment(BaseBottomSheetFragment fragment);
}
