package orderdetails;

import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment;

/**
 * Sets the injected members of the OrderDetailsFragment, its bases included.
 * Called once per instance.
 */
public interface OrderDetailsFragmentInjector {
    void injectOrderDetailsFragment(OrderDetailsFragment fragment);
}
