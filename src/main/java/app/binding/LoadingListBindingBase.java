/*
 * Base binding for the fragment_brand_details layout that keeps a loading view, an empty-state
 * view and a RecyclerView. languageWords is set through an abstract setter, and no
 * observable-field slots are reserved. The static inflate and bind helpers always use that layout
 * with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

public abstract class LoadingListBindingBase extends ViewDataBinding {

    public static final int ROOT_ID = 0;
    public final EmptyStateView emptyStateView;
    public LanguageWords languageWords;
    public final ConstraintLoadingView loadingView;
    public final RecyclerView recyclerView;

    /**
     * Parameter names do not match the fields: the EmptyStateView argument named recyclerView is
     * stored in emptyStateView, and productsRecyclerView is stored in recyclerView, so pass the
     * arguments by position.
     */
    public LoadingListBindingBase(Object _bindingComponent, View _root, ConstraintLoadingView loadingView,
                                  EmptyStateView recyclerView, RecyclerView productsRecyclerView) {
        super(_bindingComponent, _root, ROOT_ID);
        this.loadingView = loadingView;
        this.emptyStateView = recyclerView;
        this.recyclerView = productsRecyclerView;
    }

    public abstract void setLanguageWords(LanguageWords LanguageWords);

    @NonNull
    public static LoadingListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return ViewDataBinding.<LoadingListBindingBase>inflateInternal(inflater, R.layout.fragment_brand_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingListBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LoadingListBindingBase>inflateInternal(inflater, R.layout.fragment_brand_details, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingListBindingBase bind(@NonNull View view) {
        // The cast succeeds only if the binding the library finds for fragment_brand_details
        // extends this class.
        return (LoadingListBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_brand_details);
    }
}
