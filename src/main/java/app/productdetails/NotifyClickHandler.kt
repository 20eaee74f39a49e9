/*
 * Click listener that branches on guest status. Signed-in users fire CartRequests().makeRequest(2,
 * 0), which is observed by a FragmentObserver tagged 2 and bound to the fragment. Guests instead
 * ask the fragment callback to open the auth activity.
 */
package app.productdetails

import android.view.View
import app.observers.FragmentObserver
import app.repo.CartRequests
import helpers.isGuest as isGuestUser
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.model.enums.FragmentFunctionType

class NotifyClickHandler(private val fragment: ProductDetailsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!isGuestUser())
            CartRequests().makeRequest(2, 0)
                .observe(fragment, FragmentObserver(fragment, 2))
        else
            fragment.callback?.onFragmentFunction(
                FragmentFunctionType.OpenAuthActivity,
                null
            )
    }
}
