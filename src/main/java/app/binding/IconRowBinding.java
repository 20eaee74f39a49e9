/*
 * Holds the three views of an icon row, a ConstraintLayout container with an icon and a text, and
 * passes 0 observed local fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract  class IconRowBinding extends ViewDataBinding {

    public static final int NONE;
    public final androidx.constraintlayout.widget.ConstraintLayout clIconRow;
    public final com.elmerio.widgets.ElmerioIcons icon;
    public final com.elmerio.widgets.ElmerioTextView text;

    static {
        NONE = 0;
    }

    public IconRowBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clIconRow
        , com.elmerio.widgets.ElmerioIcons icon
        , com.elmerio.widgets.ElmerioTextView text
        ) {
        super(_bindingComponent, _root, 0);
        this.clIconRow = clIconRow;
        this.icon = icon;
        this.text = text;
    }

}
