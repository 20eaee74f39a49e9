/*
 * Gives subclasses a typed handle to a single FrameLayout container in a bound layout, with no
 * bound variables and no observable fields tracked.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final FrameLayout container;

    static {
        DEFAULT_ID = 0;
    }

    public FrameContainerBinding(Object bindingComponent, View root, FrameLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
