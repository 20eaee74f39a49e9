/*
 * Typed view holder for the view_recycler_with_section layout: a product RecyclerView, a separator
 * line, an auto-fitting section title and a show-all text. Its three static factories all resolve
 * through the default binding component, so a caller gets the same binding type whether it
 * inflates the layout fresh or wraps a view that is already inflated.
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
import com.elmerio.widgets.ElmerioTextView;
import me.grantland.widget.AutofitTextView;

public abstract class AbstractProductSectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvProducts;
    @NonNull
    public final View separatorLine;
    @NonNull
    public final AutofitTextView tvSectionTitle;
    @NonNull
    public final ElmerioTextView tvShowAll;

    protected AbstractProductSectionBinding(Object _bindingComponent, View _root,
            RecyclerView rvProducts,
            View separatorLine,
            AutofitTextView tvSectionTitle,
            ElmerioTextView tvShowAll) {
        // Zero observable local fields means nothing in this layout is watched for property
        // changes, so no property callbacks are wired for it.
        super(_bindingComponent, _root, 0);
        this.rvProducts = rvProducts;
        this.separatorLine = separatorLine;
        this.tvSectionTitle = tvSectionTitle;
        this.tvShowAll = tvShowAll;
    }

    @NonNull
    public static AbstractProductSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AbstractProductSectionBinding>inflateInternal(inflater, R.layout.view_recycler_with_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractProductSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<AbstractProductSectionBinding>inflateInternal(inflater, R.layout.view_recycler_with_section, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractProductSectionBinding bind(@NonNull View view) {
        // The view must come from view_recycler_with_section. The cast throws ClassCastException
        // if the view's binding is a class that does not extend this one.
        return (AbstractProductSectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_recycler_with_section);
    }
}
