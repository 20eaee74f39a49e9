/*
 * Abstract data binding base for the view_loyalty_section layout: a title view, a points list and
 * one bindable string, the title. The concrete subclass supplies setTitle, and getTitle reads the
 * protected field it keeps. Inflation and binding go through data binding with the default
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;

public abstract class LoyaltySectionBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextView titleView;
    @NonNull
    public final RecyclerView pointsList;

    @Bindable
    protected String mTitle;

    protected LoyaltySectionBinding(Object _bindingComponent, View _root,
            ElmerioTextView titleView,
            RecyclerView pointsList) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.pointsList = pointsList;
    }

    /**
     * Left abstract, so the generated subclass decides how the title reaches titleView.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        // Returns the field as it stands, which can be null.
        return mTitle;
    }

    @NonNull
    public static LoyaltySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return ViewDataBinding.<LoyaltySectionBinding>inflateInternal(inflater, R.layout.view_loyalty_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoyaltySectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the section is left detached.
        return ViewDataBinding.<LoyaltySectionBinding>inflateInternal(inflater, R.layout.view_loyalty_section, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoyaltySectionBinding bind(@NonNull View view) {
        // Expects the root of an inflated view_loyalty_section and casts the result to this base
        // type.
        return (LoyaltySectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_loyalty_section);
    }
}
