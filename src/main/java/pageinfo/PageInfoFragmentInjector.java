package pageinfo;

import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;

/**
 * Sets the injected members of the PageInfoFragment, its bases included.
 * Called once per instance.
 */
public interface PageInfoFragmentInjector {
    void injectPageInfoFragment(PageInfoFragment fragment);
}
