/*
 * Click callback that passes the view model's last listed action to the fragment's action
 * handling.
 */
package orderdetails

import android.view.View
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment.Companion.onActionClicked
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel

internal class ShareOrderHandler(
    private val fragment: OrderDetailsFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // last() throws NoSuchElementException on an empty actions list. The cast fails if the
        // view model has another type.
        fragment.onActionClicked(
            (fragment.viewModel as OrderDetailsViewModel).actions.last()
        )
    }
}
