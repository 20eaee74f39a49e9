/*
 * Abstract binding base that only stores a ConstraintLayout, a text view and an icon view for
 * subclasses. It has no factory methods, variables or binding logic.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBindingBase extends ViewDataBinding{

    public static final int NO_FLAGS = 0;
    public final com.elmerio.widgets.ElmerioIcons icon;
    /**
     * This field is separate from the _root argument handed to ViewDataBinding.
     */
    public final ConstraintLayout root;
    public final com.elmerio.widgets.ElmerioTextView text;


    public IconTextBindingBase(Object _bindingComponent, View _root, ConstraintLayout root, com.elmerio.widgets.ElmerioTextView text, com.elmerio.widgets.ElmerioIcons icon) {
        super(_bindingComponent, _root, NO_FLAGS);

        this.root = root;
        this.text = text;
        this.icon = icon;
    }

}
