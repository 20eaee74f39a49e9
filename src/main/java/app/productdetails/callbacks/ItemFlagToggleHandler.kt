/*
 * Two-argument callback that passes a comment id and a boolean, along with the fragment, straight
 * to CommentsAndOffersFragment.loadComments.
 */
package app.productdetails.callbacks

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment

class ItemFlagToggleHandler(
    private val fragment: CommentsAndOffersFragment
) : Function2<Long, Boolean, Unit> {

    override fun invoke(commentId: Long, isToggled: Boolean) {
        CommentsAndOffersFragment.loadComments(
            fragment,
            commentId,
            isToggled
        )
    }
}
