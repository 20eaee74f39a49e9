/*
 * Callback that passes a comment id and an optional action string to the fragment's static
 * handleActionClick, with the fragment as the first argument.
 */
package app.productdetails.callbacks

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment

class CommentActionHandler(
    private val fragment: CommentsAndOffersFragment
) : Function2<Long, String?, Unit> {
    /**
     * A null action is passed through unchanged.
     */
    override fun invoke(commentId: Long, action: String?) {
        CommentsAndOffersFragment.handleActionClick(
            fragment,
            commentId,
            action
        )
    }
}
