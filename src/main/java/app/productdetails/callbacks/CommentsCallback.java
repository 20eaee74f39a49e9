/*
 * Single-method callback that receives a CommentsAndOffersFragment through onCommentsReady.
 */
package app.productdetails.callbacks;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;

public interface CommentsCallback {
    void onCommentsReady(CommentsAndOffersFragment fragment);
}
