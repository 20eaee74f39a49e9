/*
 * Holds the views of a search screen: a search icon button, a search field, a list inside a
 * SwipeRefreshLayout and an empty state view. It also carries the LanguageWords and
 * SearchViewModel variables, whose setters subclasses must supply. The static helpers inflate or
 * bind the activity_search layout through the default binding component and return whatever
 * concrete binding the library maps to it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.activities.search.SearchViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

public abstract class SearchBaseBinding extends ViewDataBinding {

    public final ElmerioIcons btnSearch;
    public final EmptyStateView emptyStateView;
    public final ElmerioEditText etSearch;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Has no getter here, unlike mViewModel; subclasses set it through setLanguageWords.
     */
    public LanguageWords mWords;
    public SearchViewModel mViewModel;

    public SearchBaseBinding(Object _bindingComponent, View _root,  ElmerioIcons btnSearch,  EmptyStateView emptyStateView,  ElmerioEditText etSearch,  RecyclerView recyclerView,  SwipeRefreshLayout refreshLayout) {
        // one observed live data field
        super(_bindingComponent, _root, 1);
        this.btnSearch = btnSearch;
        this.emptyStateView = emptyStateView;
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * Named setLanguageWords, not setWords as in the other bases, while the field it backs is
     * still mWords.
     */
    public abstract void setLanguageWords(LanguageWords LanguageWords);

    public abstract void setViewModel(SearchViewModel ViewModel);

    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the view
     * later.
     */
    @NonNull
    public static SearchBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SearchBaseBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<SearchBaseBinding>inflateInternal(inflater, R.layout.activity_search, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchBaseBinding bind(@NonNull View view) {
        return (SearchBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
    }
}
