/*
 * Data-binding holder for a sortable list screen. Its final fields are a frame container, loading
 * view, toolbar row, two recycler views, an empty-state view, a sorting view and a refresh layout.
 * Mutable language words are set through the abstract setLanguageWords of the concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;

public abstract class SortableListBinding extends ViewDataBinding {
    public static final int VERSION_ID = 0;

    public final FrameLayout frameContainer;
    public final ConstraintLoadingView loadingView;
    public final LinearLayout toolbarRow;
    public final RecyclerView gridList;
    public final RecyclerView listView;
    public final EmptyStateView emptyView;
    public final SortingView sortingView;
    public final SwipeRefreshLayout refreshLayout;

    public LanguageWords languageWords;

    /**
     * Both RecyclerView parameters share a type, so order alone decides the mapping: the first
     * becomes gridList and the second listView. Swapping them still compiles but wires the wrong
     * lists.
     */
    public SortableListBinding(Object obj, View view, FrameLayout frameLayout, ConstraintLoadingView constraintLoadingView, LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerView2, EmptyStateView emptyStateView, SortingView sortingView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, 0);
        this.frameContainer = frameLayout;
        this.loadingView = constraintLoadingView;
        this.toolbarRow = linearLayout;
        this.gridList = recyclerView;
        this.listView = recyclerView2;
        this.emptyView = emptyStateView;
        this.sortingView = sortingView;
        this.refreshLayout = swipeRefreshLayout;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);
}
