package allcomments;

import com.elmerio.controller.fragments.sub.allComments.AllCommentsFragment;

/**
 * Sets the injected members of the AllCommentsFragment, its bases included.
 * Called once per instance.
 */
public interface AllCommentsFragmentInjector {
    void injectAllCommentsFragment(AllCommentsFragment fragment);
}
