package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.aynmacom.com.R;
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ProductCommentsBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View headerLine;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ElmerioTextView titleView;
    @NonNull
    public final ElmerioTextView displayAllView;
    @NonNull
    public final SendCommentCell viewSendComment;
    @NonNull
    public final ElmerioWebVuw webView;

    @Bindable
    public LanguageWords languageWords;

    @Bindable
    public PageViewViewModel viewModel;

    @NonNull
    public final ElmerioTextView tvSectionTitle;

    @NonNull
    public final ElmerioTextView tvShowAll;

    protected ProductCommentsBindingBase(Object _bindingComponent, View _root,
            RecyclerView recyclerView,
            View headerLine,
            SwipeRefreshLayout swipeRefreshLayout,
            ElmerioTextView titleView,
            ElmerioTextView displayAllView,
            SendCommentCell viewSendComment,
            ElmerioWebVuw webView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.headerLine = headerLine;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleView = titleView;
        this.displayAllView = displayAllView;
        this.viewSendComment = viewSendComment;
        this.webView = webView;
        this.tvSectionTitle = titleView;
        this.tvShowAll = displayAllView;
    }

    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    public abstract void setViewModel(@Nullable PageViewViewModel viewModel);

    @Nullable
    public PageViewViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ProductCommentsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProductCommentsBindingBase>inflateInternal(inflater, R.layout.fragment_page_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductCommentsBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ProductCommentsBindingBase>inflateInternal(inflater, R.layout.fragment_page_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductCommentsBindingBase bind(@NonNull View view) {
        return (ProductCommentsBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_page_info);
    }
}
