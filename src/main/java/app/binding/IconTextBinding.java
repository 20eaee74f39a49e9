package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Base binding for an icon, label and icon row. It has no variables and observes nothing.
 */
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
        super(_bindingComponent, _root, 0);
        this.startIcon = startIcon;
        this.label = label;
        this.endIcon = endIcon;
    }

    static {
        // ROOT_FLAGS is always 0.
        int flags = 0;
        ROOT_FLAGS = flags;
    }
}
