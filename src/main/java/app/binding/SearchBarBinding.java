/*
 * Binding for view_search_bar_with_autocomplete that holds two views: a RecyclerView and a
 * SearchBarView. Four further fields are aliases, so callers can use any of six names for those
 * two objects. Instances are produced by the static inflate and bind factories with the default
 * binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aynmacom.com.R;
import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;

public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvProducts;
    @NonNull
    public final SearchBarView searchBarView;

    @NonNull
    public final RecyclerView resultsRecycler;

    @NonNull
    public final SearchBarView searchView;

    @NonNull
    public final SearchBarView searchInput;

    @NonNull
    public final RecyclerView suggestionsLayout;

    protected SearchBarBinding(Object _bindingComponent, View _root,
            RecyclerView rvProducts,
            SearchBarView searchBarView) {
        // No observable fields or variables, so the count is 0.
        super(_bindingComponent, _root, 0);
        this.rvProducts = rvProducts;
        this.searchBarView = searchBarView;
        // resultsRecycler and suggestionsLayout both point to rvProducts, and searchView and
        // searchInput both point to searchBarView. An adapter set through one list name is
        // therefore the adapter of the other.
        this.resultsRecycler = rvProducts;
        this.searchView = searchBarView;
        this.searchInput = searchBarView;
        this.suggestionsLayout = rvProducts;
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates view_search_bar_with_autocomplete; with attachToRoot false, root only supplies
        // layout params.
        return ViewDataBinding.<SearchBarBinding>inflateInternal(inflater, R.layout.view_search_bar_with_autocomplete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<SearchBarBinding>inflateInternal(inflater, R.layout.view_search_bar_with_autocomplete, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View view) {
        return (SearchBarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_search_bar_with_autocomplete);
    }
}
