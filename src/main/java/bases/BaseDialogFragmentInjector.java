package bases;

import com.elmerio.bases.BaseDialogFragment;

/**
 * Sets the members that every BaseDialogFragment receives. Called once per instance.
 */
public interface BaseDialogFragmentInjector {
    void injectBaseDialogFragment(BaseDialogFragment fragment);
}
