/*
 * Extends the page-info binding with pageView, a second name for the comment-sending cell. The
 * constructor forwards every argument unchanged and then stores sendCommentCell again, so pageView
 * and sendCommentCell always refer to the same object. No factories are declared, so inflate or
 * bind called through this class resolve to the parent's static methods and return
 * FragmentPageInfoBinding.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

public abstract class PageInfoBinding extends FragmentPageInfoBinding {
    @NonNull
    public final SendCommentCell pageView;

    protected PageInfoBinding(Object _bindingComponent, View _root,
            RecyclerView recyclerView,
            View headerLine,
            SwipeRefreshLayout swipeRefreshLayout,
            ElmerioTextView titleView,
            ElmerioTextView displayAllView,
            SendCommentCell sendCommentCell,
            ElmerioWebVuw webView) {
        super(_bindingComponent, _root, recyclerView, headerLine, swipeRefreshLayout, titleView, displayAllView, sendCommentCell, webView);
        this.pageView = sendCommentCell;
    }
}
