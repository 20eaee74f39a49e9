/*
 * Single-method callback that receives a ProductInfoFragment through onProductInfoReady.
 */
package app.productdetails.callbacks;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;

public interface ProductInfoCallback {
    void onProductInfoReady(ProductInfoFragment fragment);
}
