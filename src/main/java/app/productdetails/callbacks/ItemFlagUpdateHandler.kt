/*
 * Two-argument callback that hands a comment id and a boolean, along with the fragment, directly
 * to CommentsAndOffersFragment.loadComments.
 */
package app.productdetails.callbacks

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment

class ItemFlagUpdateHandler(
    private val fragment: CommentsAndOffersFragment
) : Function2<Long, Boolean, Unit> {
    override fun invoke(commentId: Long, isUpdated: Boolean) {
        CommentsAndOffersFragment.loadComments(
            fragment,
            commentId,
            isUpdated
        )
    }
}
