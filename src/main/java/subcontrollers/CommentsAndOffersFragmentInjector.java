package subcontrollers;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;

/**
 * Sets the injected members of the CommentsAndOffersFragment, its bases included.
 * Called once per instance.
 */
public interface CommentsAndOffersFragmentInjector {
    void injectCommentsAndOffersFragment(CommentsAndOffersFragment fragment);
}
