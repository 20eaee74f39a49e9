/*
 * A single-method callback that receives a CartFragment.
 */
package app.cart.upload;

import com.elmerio.controller.fragments.main.cart.CartFragment;

public interface CartCallback {
    void accept(CartFragment fragment);
}
