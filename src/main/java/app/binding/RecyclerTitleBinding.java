/*
 * Holds a recycler view and a count text view for a pager indicator layout, with no variables.
 * inflate and bind create it for R.layout.view_pager_indicator using the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioTextView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {

    public static final int layoutId;

    public final RecyclerView rvIndicator;
    public final ElmerioTextView tvCountIndicator;

    static {
        layoutId = 0;
    }

    public RecyclerTitleBinding(Object bindingComponent, View root, RecyclerView recyclerView, ElmerioTextView titleView
    ) {
        // No local observable slots are reserved, so nothing here is tracked for changes.
        super(bindingComponent, root, 0);
        // recyclerView is stored as rvIndicator and titleView as tvCountIndicator, so callers pass
        // the list first and the text view second.
        this.rvIndicator = recyclerView;
        this.tvCountIndicator = titleView;
    }

    @NonNull
    public static RecyclerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RecyclerTitleBinding>inflateInternal(inflater, R.layout.view_pager_indicator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<RecyclerTitleBinding>inflateInternal(inflater, R.layout.view_pager_indicator, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerTitleBinding bind(@NonNull View view) {
        // The view passed in must be the root of a view_pager_indicator layout.
        return (RecyclerTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_pager_indicator);
    }
}
