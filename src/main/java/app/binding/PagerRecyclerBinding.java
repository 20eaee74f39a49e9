/*
 * Abstract data binding base for the view_recycler_with_indicator layout, which pairs a recycler
 * list with a pager indicator. Neither view is tied to the other here. It declares no bindable
 * variables. The static inflate and bind helpers go through data binding with the default
 * component and cast the binding they return to this type.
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
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;

public abstract class PagerRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final PagerIndicator pagerIndicator;
    @NonNull
    public final RecyclerView recyclerView;

    protected PagerRecyclerBinding(Object _bindingComponent, View _root,
            PagerIndicator pagerIndicator,
            RecyclerView recyclerView) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.pagerIndicator = pagerIndicator;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PagerRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the layout is added to root. Otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<PagerRecyclerBinding>inflateInternal(inflater, R.layout.view_recycler_with_indicator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is left detached.
        return ViewDataBinding.<PagerRecyclerBinding>inflateInternal(inflater, R.layout.view_recycler_with_indicator, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerRecyclerBinding bind(@NonNull View view) {
        // The view must be the root of an inflated view_recycler_with_indicator.
        return (PagerRecyclerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_recycler_with_indicator);
    }
}
