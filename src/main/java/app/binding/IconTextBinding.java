/*
 * Exposes the start icon, label and end icon of an icon-and-text row, and builds that binding by
 * hand in inflate rather than through the library lookup the sibling bindings use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class IconTextBinding extends ViewDataBinding {
    public static final int ROOT_FLAGS;
    @NonNull
    public final ElmerioIcons endIcon;
    @NonNull
    public final ElmerioTextView label;
    @NonNull
    public final ElmerioIcons startIcon;

    public IconTextBinding(Object _bindingComponent, View _root, ElmerioIcons startIcon,
        ElmerioTextView label, ElmerioIcons endIcon) {
        // Zero local fields: nothing is observed, so nothing triggers a rebind on its own.
        super(_bindingComponent, _root, 0);
        this.startIcon = startIcon;
        this.label = label;
        this.endIcon = endIcon;
    }

    static {
        int flags = 0;
        ROOT_FLAGS = flags;
    }

    /**
     * cell_item_icon has no entry in the app's binder mapper, so its binding is built here.
     */
    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot false so the binding can be created on a detached view; root
        // is still passed so the inflater can build layout params from it.
        View view = inflater.inflate(R.layout.cell_item_icon, root, false);
        IconTextBinding binding = new IconTextBindingImpl(DataBindingUtil.getDefaultComponent(), view);
        // Attaches only after the binding exists and only when a parent was given, so a null root
        // with attachToRoot true leaves the view detached.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return binding;
    }
}
