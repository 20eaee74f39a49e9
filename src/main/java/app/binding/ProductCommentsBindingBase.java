/*
 * Abstract binding for the product comments section, built on PageInfoBinding. It passes all seven
 * views to that base and keeps three of them, the title, show-all and send-comment views, under
 * its own names. It adds two bindable variables, languageWords and viewModel. Their setters are
 * left to a subclass, and the getters return the fields as they stand.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;
import databinding.PageInfoBinding;

public abstract class ProductCommentsBindingBase extends PageInfoBinding {
    @NonNull
    public final ElmerioTextView tvSectionTitle;
    @NonNull
    public final ElmerioTextView tvShowAll;
    @NonNull
    public final SendCommentCell viewSendComment;

    @Bindable
    public LanguageWords languageWords;

    @Bindable
    public PageViewViewModel viewModel;

    protected ProductCommentsBindingBase(Object _bindingComponent, View _root,
            RecyclerView recyclerView,
            View headerLine,
            SwipeRefreshLayout swipeRefreshLayout,
            ElmerioTextView titleView,
            ElmerioTextView displayAllView,
            SendCommentCell sendCommentCell,
            ElmerioWebVuw webView) {
        // The views go to PageInfoBinding in this exact order, so the argument order must match
        // that base constructor.
        super(_bindingComponent, _root, recyclerView, headerLine, swipeRefreshLayout, titleView, displayAllView, sendCommentCell, webView);
        // These three fields hold the same objects as the matching views passed to the base, not
        // copies.
        this.tvSectionTitle = titleView;
        this.tvShowAll = displayAllView;
        this.viewSendComment = sendCommentCell;
    }

    /**
     * Left abstract, so the subclass decides how the words are stored and when to rebind.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    /**
     * Left abstract, like setLanguageWords.
     */
    public abstract void setViewModel(@Nullable PageViewViewModel viewModel);

    @Nullable
    public PageViewViewModel getViewModel() {
        return viewModel;
    }
}
