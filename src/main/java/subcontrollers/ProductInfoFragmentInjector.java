package subcontrollers;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;

/**
 * Sets the injected members of the ProductInfoFragment, its bases included.
 * Called once per instance.
 */
public interface ProductInfoFragmentInjector {
    void injectProductInfoFragment(ProductInfoFragment fragment);
}
