/*
 * Declares the views of a brands screen layout and two bound variables: a brands view model and
 * localized words. Subclasses implement the abstract setters, which store into the protected
 * fields that the getters read back.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.sub.brands.BrandsViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.view.tapView.TabView;
import com.elmerio.widgets.ElmerioEditText;

public abstract class BrandsBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final TabView tabs;

    public final RecyclerView brandsList;

    public final ElmerioEditText searchInput;

    public final SwipeRefreshLayout refreshLayout;

    public final EmptyStateView emptyState;

    protected BrandsViewModel mBrandsViewModel;

    protected LanguageWords mLanguageWords;

    static {
        DEFAULT_ID = 0;
    }

    public BrandsBinding(Object bindingComponent, View root, EmptyStateView emptyState, ElmerioEditText searchInput, RecyclerView brandsList, SwipeRefreshLayout refreshLayout, TabView tabs) {
        // The third argument is the local field count given to ViewDataBinding, which gives
        // subclasses two observable slots to track.
        super(bindingComponent, root, 2);
        this.emptyState = emptyState;
        this.searchInput = searchInput;
        this.brandsList = brandsList;
        this.refreshLayout = refreshLayout;
        this.tabs = tabs;
    }

    public abstract void setBrandsViewModel(BrandsViewModel brandsViewModel);

    /**
     * Returns whatever the subclass setter last stored, or null before any call.
     */
    public BrandsViewModel getBrandsViewModel() {
        return mBrandsViewModel;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);

    /**
     * Same contract as the view model getter: null until setLanguageWords has run in a subclass.
     */
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }
}
