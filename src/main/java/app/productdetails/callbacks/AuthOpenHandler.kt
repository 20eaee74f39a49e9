/*
 * Zero-argument callback that asks the comments-and-offers fragment's listener to open the
 * authentication activity. If no listener is attached, nothing happens.
 */
package app.productdetails.callbacks

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.model.enums.FragmentFunctionType

class AuthOpenHandler(
    private val fragment: CommentsAndOffersFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.listener?.onFragmentFunction(
            FragmentFunctionType.OpenAuthActivity
        )
    }
}
