package app.shopping

import androidx.lifecycle.Observer
import app.cart.Resource
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel

/**
 * Behaves like ViewModelStateObserver: each value is cast to Resource and passed to callback, if
 * set.
 */
internal class ViewModelUpdateObserver<T>(
    private val model: ShoppingFeedViewModel,
) : Observer<T> {
    /**
     * Observes model updates and responds to state changes
     */
    override fun onChanged(value: T) {
        // Handle model state changes
        model.callback?.invoke(value as Resource<*>)
    }
}
