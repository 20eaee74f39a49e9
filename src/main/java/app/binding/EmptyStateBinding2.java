/*
 * Declares typed fields for a cart screen layout: an empty-state view, a loading view, two
 * recycler views, a refresh layout and three included child bindings, plus a language-words
 * variable that subclasses set. Static inflate and bind helpers create the concrete binding for
 * R.layout.fragment_cart through the default binding component.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

public abstract class EmptyStateBinding2 extends ViewDataBinding {

    public static final int layoutId;

    public abstract void setLanguageWords(com.elmerio.model.LanguageWords LanguageWords);

    public final EmptyStateView emptyStateView;
    public final ErrorStateBinding errorBinding;
    public final ConstraintLoadingView loadingView;
    public final LoyaltyPointsBindingBase paginationBinding;
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final BrandDetailsBaseBinding toolbarBinding;

    static {
        layoutId = 0;
    }

    public EmptyStateBinding2(Object bindingComponent, View root, EmptyStateView emptyStateView
        , ConstraintLoadingView loadingView, RecyclerView recyclerView, RecyclerView secondRecyclerView
        , SwipeRefreshLayout refreshLayout, BrandDetailsBaseBinding toolbarBinding, ErrorStateBinding errorBinding
        , LoyaltyPointsBindingBase paginationBinding
    ) {
        // The 2 passed to the superclass reserves two local observable slots, under which a
        // subclass can register what it tracks.
        super(bindingComponent, root, 2);
        this.emptyStateView = emptyStateView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbarBinding = toolbarBinding;
        this.errorBinding = errorBinding;
        this.paginationBinding = paginationBinding;
    }

    /**
     * Holds the variable's value. Because setLanguageWords is abstract, the implementing subclass
     * decides how assigning it marks the binding dirty.
     */
    public LanguageWords languageWords;

    @NonNull
    public static EmptyStateBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated view and, when attachToRoot is true, also
        // becomes its parent.
        return ViewDataBinding.<EmptyStateBinding2>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyStateBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<EmptyStateBinding2>inflateInternal(inflater, R.layout.fragment_cart, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyStateBinding2 bind(@NonNull View view) {
        // The view passed in must be the root of a fragment_cart layout for the result to be of
        // this type.
        return (EmptyStateBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_cart);
    }
}
