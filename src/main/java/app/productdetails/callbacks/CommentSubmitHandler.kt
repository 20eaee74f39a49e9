/*
 * Callback that submits comment text for the fragment's current product. It routes the request's
 * result to a ResultHandler bound to the same fragment.
 */
package app.productdetails.callbacks

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import app.events.ResultHandler
import com.elmerio.repo.ProductsRequests as ProductRequest

class CommentSubmitHandler(
    private val fragment: CommentsAndOffersFragment
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        val activity = fragment.getActivity()
        // The activity call runs only while the fragment has an activity; without one it is
        // skipped and the submit still goes ahead.
        if (activity != null) {
            androidx.activity.l_2.m(activity)
        }
        val productId: Long = fragment.getProductId()
        // The fragment is the owner of this observation, and the constants 11 and 3 are passed on
        // as given.
        ProductRequest().fetchProducts(11, productId, commentText = text).observe(
            fragment,
            ResultHandler(fragment, 3)
        )
    }
}
