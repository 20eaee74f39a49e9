/*
 * Declares a single callback that receives an AllCommentsFragment instance.
 */
package app.comments;

import com.elmerio.controller.fragments.sub.allComments.AllCommentsFragment;

public interface AllCommentsCallback {
   void onAllCommentsLoaded(AllCommentsFragment fragment);
}
