package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.view.tapView.TabView;

/**
 * Base for a list screen with refresh, tabs and an empty state. Words come only through setWords,
 * and no field is observed.
 */
public abstract class EmptyListBaseBinding extends ViewDataBinding {

    public final EmptyStateView emptyState;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;
    public final TabView tabMainView;
    public LanguageWords mWords;

    public EmptyListBaseBinding(Object _bindingComponent, View _root,  EmptyStateView emptyState,  RecyclerView listView,  SwipeRefreshLayout refreshLayout,  TabView tabMainView) {
        super(_bindingComponent, _root, 0);
        this.emptyState = emptyState;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.tabMainView = tabMainView;
    }
    public abstract void setWords(LanguageWords Words);

    public LanguageWords getWords() {
        return mWords;
    }

    public static EmptyListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EmptyListBaseBinding>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyListBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
