/*
 * Forwards availability-notify data to the fragment's listener as an OpenNotifyMeSheet request.
 * Its body matches AvailabilityNotifyHandler, so both lead to the same listener action.
 */
package app.productdetails.callbacks

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.model.components.Product
import com.elmerio.model.enums.FragmentFunctionType

class AvailabilityNotifySheetHandler(
    private val fragment: CommentsAndOffersFragment
) : Function1<Product.AvailabilityNotify, Unit> {
    override fun invoke(notifyMe: Product.AvailabilityNotify) {
        // If the listener is null, nothing is sent and the data is discarded.
        fragment.listener?.onFragmentFunction(
            FragmentFunctionType.OpenNotifyMeSheet,
            notifyMe
        )
    }
}
