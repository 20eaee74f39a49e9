package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
}
