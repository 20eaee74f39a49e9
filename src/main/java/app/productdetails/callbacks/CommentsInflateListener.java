/*
 * Completes a ViewStub inflation for the comments-and-offers section. It binds the inflated view
 * and stores the binding in the fragment's offersBinding field. It then gives the binding language
 * words, the fragment's view model and the fragment as lifecycle owner, and configures its
 * comments RecyclerView. Every step re-reads that field and skips itself when the field is null.
 */
package app.productdetails.callbacks;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;

import app.binding.CommentsAndOffersBinding;
import app.decor.InsetsItemDecoration;
import unnamed.AppUiUtilsKt;

public final class CommentsInflateListener implements ViewStub.OnInflateListener {

    public final CommentsAndOffersFragment fragment;

    public CommentsInflateListener(CommentsAndOffersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        CommentsAndOffersFragment this$0 = fragment;
        int i10 = CommentsAndOffersFragment.DEFAULT_INT;
        // The binding is stored on the fragment before any setup, so other fragment code reads the
        // same binding object that this method configures.
        this$0.offersBinding = (CommentsAndOffersBinding) DataBindingUtil.bind(view);
        CommentsAndOffersBinding commentsAndOffersBinding = this$0.offersBinding;
        if (commentsAndOffersBinding != null) {
            commentsAndOffersBinding.setWords(this$0.getLanguageWords());
        }
        CommentsAndOffersBinding commentsAndOffersBinding2 = this$0.offersBinding;
        if (commentsAndOffersBinding2 != null) {
            commentsAndOffersBinding2.setViewModel((CommentsAndOffersViewModel) this$0.getViewModel());
        }
        CommentsAndOffersBinding commentsAndOffersBinding3 = this$0.offersBinding;
        if (commentsAndOffersBinding3 != null) {
            // With a lifecycle owner set, LiveData used in the layout's binding expressions
            // updates the views while the fragment is active.
            commentsAndOffersBinding3.setLifecycleOwner(this$0);
        }
        CommentsAndOffersBinding commentsAndOffersBinding4 = this$0.offersBinding;
        if (commentsAndOffersBinding4 != null) {
            RecyclerView recyclerView = commentsAndOffersBinding4.commentsList;
            recyclerView.setHasFixedSize(true);
            // Keeps up to 20 off-screen item views for reuse. Fixed size lets the list skip
            // re-measuring itself when its adapter contents change.
            recyclerView.setItemViewCacheSize(20);
            // 6dp is converted to pixels, for example 12 at density 2, and the same value fills
            // all four slots of the decoration's array.
            int dpToPx = AppUiUtilsKt.dpToPx(recyclerView, 6.0f);
            recyclerView.addItemDecoration(new InsetsItemDecoration(new int[]{dpToPx, dpToPx, dpToPx, dpToPx}));
        }
    }
}
