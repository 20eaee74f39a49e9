package app.productdetails.callbacks

import app.analytics2.AnalyticsEvents
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.model.components.ProductDetails
import kotlin.jvm.internal.Intrinsics as g_2
import com.like.LikeButton
import com.like.OnLikeListener

/** Registered on the wishlist like-button. Updates the fragment's wishlist state when liked or unliked. */
class LikeStateListener(
    val fragment: ProductInfoFragment,
    val product: ProductDetails
) : OnLikeListener {

    /**
     * The wishlist state is updated first. Analytics is logged only when `isGuest()` returns false.
     */
    override fun liked(likeButton: LikeButton) {
        ProductInfoFragment.toggleWishlist(fragment, true)
        if (!helpers.isGuest()) {
            AnalyticsEvents.logAddToWishlist(product, fragment.context)
        }
    }

    /**
     * Unliking only updates state and logs nothing.
     */
    override fun unLiked(likeButton: LikeButton) {
        ProductInfoFragment.toggleWishlist(fragment, false)
    }
}
