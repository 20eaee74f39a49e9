/*
 * Holds typed references to two constraint layouts, a shapeable image view and an icons view. It
 * declares no variables and no inflate helpers and reserves no observable slots, so instances come
 * only from a subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioIcons;

public abstract class ShapeImageBinding extends ViewDataBinding {

    public static final int layoutId;

    public final ConstraintLayout containerLayout;
    public final ElmerioIcons iconView;
    public final ShapeableImageView imageView;
    public final ConstraintLayout rootLayout;

    static {
        layoutId = 0;
    }

    public ShapeImageBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ShapeableImageView imageView, ElmerioIcons iconView
        , ConstraintLayout containerLayout
    ) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
    }
}
