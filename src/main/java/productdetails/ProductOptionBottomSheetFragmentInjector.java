package productdetails;

import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;

/**
 * Sets the injected members of the ProductOptionBottomSheetFragment, its bases included.
 * Called once per instance.
 */
public interface ProductOptionBottomSheetFragmentInjector {
    void injectProductOptionBottomSheetFragment(ProductOptionBottomSheetFragment fragment);
}
