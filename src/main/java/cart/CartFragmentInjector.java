package cart;

import com.elmerio.controller.fragments.main.cart.CartFragment;

/**
 * Sets the injected members of the CartFragment, its bases included.
 * Called once per instance.
 */
public interface CartFragmentInjector {
    void injectCartFragment(CartFragment fragment);
}
