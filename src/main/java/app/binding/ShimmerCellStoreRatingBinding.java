/*
 * Holds typed references to the dividers, container, label and separator of the store rating
 * placeholder cell; it declares no variables, and the 0 passed to the superclass means no fields
 * are observed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerCellStoreRatingBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView label;
    @NonNull
    public final View separator;
    @NonNull
    public final View topDivider;

    public ShimmerCellStoreRatingBinding(Object _bindingComponent, View _root,
        View topDivider, View bottomDivider, ConstraintLayout container, TextView label,
        View separator) {
        super(_bindingComponent, _root, 0);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.container = container;
        this.label = label;
        this.separator = separator;
    }
}
