package sizeguide;

import com.elmerio.controller.fragments.sub.productDetails.sizeGuide.SizeGuideDetailsFragment;

/**
 * Sets the injected members of the SizeGuideDetailsFragment, its bases included.
 * Called once per instance.
 */
public interface SizeGuideDetailsFragmentInjector {
    void injectSizeGuideDetailsFragment(SizeGuideDetailsFragment fragment);
}
