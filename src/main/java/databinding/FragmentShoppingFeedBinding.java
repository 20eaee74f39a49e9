/*
 * Binds the fragment_shopping_feed layout on top of SortableListBinding, which receives all eight
 * views, and republishes four of them under shopping-feed names. The aliases are the same objects
 * as the constructor arguments, so a change made through rvHomePage or shoppingFeedEmptyState
 * changes the view the base class was given. Instances come from the static inflate and bind
 * factories.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.binding.SortableListBinding;
import com.aynmacom.com.R;
import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;

public abstract class FragmentShoppingFeedBinding extends SortableListBinding {
    @NonNull
    public final RecyclerView rvHomePage;
    @NonNull
    public final FrameLayout productsContainer;
    @NonNull
    public final LinearLayout brandContainer;
    @NonNull
    public final EmptyStateView shoppingFeedEmptyState;

    protected FragmentShoppingFeedBinding(Object _bindingComponent, View _root,
            FrameLayout frameContainer,
            ConstraintLoadingView loadingView,
            LinearLayout toolbarRow,
            RecyclerView gridList,
            RecyclerView listView,
            EmptyStateView emptyView,
            SortingView sortingView,
            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, frameContainer, loadingView, toolbarRow, gridList, listView, emptyView, sortingView, refreshLayout);
        // The home-page list is gridList, not listView; the second RecyclerView gets no alias in
        // this class.
        this.rvHomePage = gridList;
        this.productsContainer = frameContainer;
        // The brand container is the LinearLayout passed as toolbarRow, while productsContainer
        // above is frameContainer.
        this.brandContainer = toolbarRow;
        this.shoppingFeedEmptyState = emptyView;
    }

    @NonNull
    public static FragmentShoppingFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentShoppingFeedBinding>inflateInternal(inflater, R.layout.fragment_shopping_feed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShoppingFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentShoppingFeedBinding>inflateInternal(inflater, R.layout.fragment_shopping_feed, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShoppingFeedBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_shopping_feed layout, because the cast
        // depends on the binding the library creates for that layout id.
        return (FragmentShoppingFeedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_shopping_feed);
    }
}
