/*
 * Exposes a list, a divider view and an empty-state text of the view_square_image layout. It
 * provides two inflate overloads and a bind method, all going through ViewDataBinding with the
 * default binding component.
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

public abstract class ListSectionBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final RecyclerView list;

    public final ElmerioTextView emptyText;

    public final View divider;

    static {
        DEFAULT_ID = 0;
    }

    public ListSectionBinding(Object bindingComponent, View root, RecyclerView list, View divider, ElmerioTextView emptyText) {
        // Zero observable fields are tracked, and the section has no bound variables.
        super(bindingComponent, root, 0);
        this.list = list;
        this.divider = divider;
        this.emptyText = emptyText;
    }

    @NonNull
    public static ListSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root; otherwise root, if not
        // null, only supplies layout parameters.
        return ViewDataBinding.<ListSectionBinding>inflateInternal(inflater, R.layout.view_square_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ListSectionBinding>inflateInternal(inflater, R.layout.view_square_image, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListSectionBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ListSectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_square_image);
    }
}
