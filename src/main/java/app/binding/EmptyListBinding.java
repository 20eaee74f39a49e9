/*
 * Data-binding holder for the products-category layout. Its empty-state view, loading view,
 * sorting view, list and pull-to-refresh layout are final fields set once in the constructor.
 * Language words and the showing fragment are plain mutable fields, and the words are pushed
 * through the abstract setLanguageWords that the concrete subclass implements. The static inflate
 * and bind factories resolve that subclass through ViewDataBinding with the default component for
 * R.layout.fragment_products_category.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aynmacom.com.R;
import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

public abstract class EmptyListBinding extends ViewDataBinding {
    public static final int VERSION_ID = 0;

    public final EmptyStateView emptyView;
    public final ConstraintLoadingView loadingView;
    public final SortingView sortingView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public LanguageWords languageWords;

    /**
     * The fragment that shows the list.
     */
    public Fragment fragment;

    /**
     * The parameter order (loading, empty, recycler, sorting, refresh) differs from the field
     * order. Every parameter has a distinct type, so each one can only land in the field of its
     * own type.
     */
    public EmptyListBinding(Object obj, View view, ConstraintLoadingView constraintLoadingView, EmptyStateView emptyStateView, RecyclerView recyclerView, SortingView sortingView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, 0);
        this.loadingView = constraintLoadingView;
        this.emptyView = emptyStateView;
        this.recyclerView = recyclerView;
        this.sortingView = sortingView;
        this.refreshLayout = swipeRefreshLayout;
    }

    /**
     * Abstract, so the concrete subclass decides how the new words reach the layout.
     */
    public abstract void setLanguageWords(LanguageWords languageWords);

    @NonNull
    public static EmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EmptyListBinding>inflateInternal(inflater, R.layout.fragment_products_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so no parent layout params are applied to the
        // root.
        return ViewDataBinding.<EmptyListBinding>inflateInternal(inflater, R.layout.fragment_products_category, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyListBinding bind(@NonNull View view) {
        // The cast assumes the binding registered for R.layout.fragment_products_category is an
        // EmptyListBinding subclass.
        return (EmptyListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_products_category);
    }
}
