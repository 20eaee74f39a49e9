/*
 * Completes the ViewStub inflation of the comments section and stores the binding in the
 * fragment's commentsSectionBinding. It sets language words, view model and lifecycle owner, and
 * wires the send-comment cell's send and sign actions to handlers that hold the fragment. It also
 * spaces the comment list and decides from the number of comments passed in whether emptyView is
 * gone. Each block re-reads the field and is skipped when the field is null.
 */
package app.productdetails.callbacks;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;

import app.binding.CommentsAndOffersBindingBase;
import app.decor.InsetsItemDecoration;
import app.intro.SwitchedClickListener;
import unnamed.AppUiUtilsKt;

import java.util.ArrayList;

public final class CommentsSectionInflateListener implements ViewStub.OnInflateListener {

    public final CommentsAndOffersFragment fragment;
    /**
     * Comment list captured when the listener was created. It may be null, which counts as zero
     * comments.
     */
    public final ArrayList comments;

    public CommentsSectionInflateListener(CommentsAndOffersFragment fragment, ArrayList comments) {
        this.fragment = fragment;
        this.comments = comments;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        CommentsAndOffersFragment this$0 = fragment;
        ArrayList commentList = comments;
        int i10 = CommentsAndOffersFragment.DEFAULT_INT;
        this$0.commentsSectionBinding = (CommentsAndOffersBindingBase) DataBindingUtil.bind(view);
        CommentsAndOffersBindingBase commentsAndOffersBindingBase = this$0.commentsSectionBinding;
        if (commentsAndOffersBindingBase != null) {
            commentsAndOffersBindingBase.setLanguageWords(this$0.getLanguageWords());
        }
        CommentsAndOffersBindingBase commentsAndOffersBindingBase2 = this$0.commentsSectionBinding;
        if (commentsAndOffersBindingBase2 != null) {
            commentsAndOffersBindingBase2.setViewModel((CommentsAndOffersViewModel) this$0.getViewModel());
        }
        CommentsAndOffersBindingBase commentsAndOffersBindingBase3 = this$0.commentsSectionBinding;
        if (commentsAndOffersBindingBase3 != null) {
            commentsAndOffersBindingBase3.setLifecycleOwner(this$0);
        }
        CommentsAndOffersBindingBase commentsAndOffersBindingBase4 = this$0.commentsSectionBinding;
        if (commentsAndOffersBindingBase4 != null) {
            // Both handlers keep a reference to the fragment, so clicks act on the fragment that
            // inflated this section.
            commentsAndOffersBindingBase4.sendCommentCell.setArgOnClickSend$app_automation_appRelease(new CommentSubmitHandler(this$0));
            commentsAndOffersBindingBase4.sendCommentCell.setArgOnSignClick$app_automation_appRelease(new AuthOpenHandler(this$0));
            RecyclerView commentsList = commentsAndOffersBindingBase4.commentsList;
            // 8dp in pixels, for example 16 at density 2, repeated in all four slots of the
            // decoration's array.
            int dpToPx = AppUiUtilsKt.dpToPx(commentsList, 8.0f);
            commentsList.addItemDecoration(new InsetsItemDecoration(new int[]{dpToPx, dpToPx, dpToPx, dpToPx}));
            View clTitle = commentsAndOffersBindingBase4.emptyView;
            if (commentList == null) {
                commentList = new ArrayList();
            }
            // The gone flag is size < 3. A null list or a two-item list hides emptyView, while
            // three or more comments show it.
            AppUiUtilsKt.setViewGone(clTitle, commentList.size() < 3);
            clTitle.setOnClickListener(new SwitchedClickListener(this$0, 4));
        }
    }
}
