/*
 * Wraps a list screen that pairs a RecyclerView inside a SwipeRefreshLayout with an EmptyStateView
 * and a TabView. It exposes each of these as a typed field and holds LanguageWords for subclasses
 * to set through setWords. Its inflate and bind helpers all target the fragment_order_list layout,
 * so the object returned is whatever concrete binding the library maps to that layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.view.tapView.TabView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

public abstract class EmptyListBaseBinding extends ViewDataBinding {

    public final EmptyStateView emptyState;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;
    public final TabView tabMainView;
    /**
     * Null until setWords runs in a subclass; getWords hands back the same reference.
     */
    public LanguageWords mWords;

    public LanguageWords getWords() {
        return mWords;
    }

    public EmptyListBaseBinding(Object _bindingComponent, View _root,  EmptyStateView emptyState,  RecyclerView listView,  SwipeRefreshLayout refreshLayout,  TabView tabMainView) {
        super(_bindingComponent, _root, 0);
        this.emptyState = emptyState;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.tabMainView = tabMainView;
    }
    public abstract void setWords(LanguageWords Words);

    /**
     * With a non-null root and attachToRoot true the inflated view is added to root; the binding
     * is returned either way.
     */
    @NonNull
    public static EmptyListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EmptyListBaseBinding>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as passing a null parent with attachToRoot false.
     */
    @NonNull
    public static EmptyListBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<EmptyListBaseBinding>inflateInternal(inflater, R.layout.fragment_order_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyListBaseBinding bind(@NonNull View view) {
        return (EmptyListBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_list);
    }
}
