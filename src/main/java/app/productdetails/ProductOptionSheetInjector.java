/*
 * Receives a ProductOptionBottomSheetFragment through its single inject method, for dependency
 * injection.
 */
package app.productdetails;

import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;

public interface ProductOptionSheetInjector{

    void inject(ProductOptionBottomSheetFragment productOptionBottomSheetFragment);
}
