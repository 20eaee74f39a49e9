package app.shopping

import androidx.lifecycle.Observer
import app.cart.Resource
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel

internal class ViewModelStateObserver<T>(
    private val model: ShoppingFeedViewModel,
) : Observer<T> {
    /**
     * Observes model states and responds to state changes
     */
    override fun onChanged(state: T) {
        // Values must be Resource or the cast throws; a null callback ignores them.
        model.callback?.invoke(state as Resource<*>)
    }
}
