/*
 * Wraps the brands fragment. The empty state, search field, brand list, pull-to-refresh layout and
 * tab view all go to BrandsBinding. The list and tabs are exposed again as rvBrands and tabView,
 * each the same instance the superclass holds. Instances come from inflate or from bind on
 * fragment_brands.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.binding.BrandsBinding;
import com.aynmacom.com.R;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.view.tapView.TabView;
import com.elmerio.widgets.ElmerioEditText;

public abstract class FragmentBrandsBinding extends BrandsBinding {
    /**
     * The same RecyclerView that was passed to the superclass as brandsList.
     */
    @NonNull
    public final RecyclerView rvBrands;
    /**
     * The same TabView that was passed to the superclass as tabs.
     */
    @NonNull
    public final TabView tabView;

    protected FragmentBrandsBinding(Object _bindingComponent, View _root,
            EmptyStateView emptyState,
            ElmerioEditText searchInput,
            RecyclerView brandsList,
            SwipeRefreshLayout refreshLayout,
            TabView tabs) {
        // The argument order must match the superclass constructor, because it assigns views by
        // position.
        super(_bindingComponent, _root, emptyState, searchInput, brandsList, refreshLayout, tabs);
        this.rvBrands = brandsList;
        this.tabView = tabs;
    }

    @NonNull
    public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_brands, adding it to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentBrandsBinding>inflateInternal(inflater, R.layout.fragment_brands, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentBrandsBinding>inflateInternal(inflater, R.layout.fragment_brands, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBrandsBinding bind(@NonNull View view) {
        // Wraps an existing fragment_brands tree, such as the view a fragment already created.
        return (FragmentBrandsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_brands);
    }
}
