/*
 * Holds a title and a subtitle text view for a subclass binding, with no variables, no observable
 * slots and no inflate helpers.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

public abstract class TwoTextBinding extends ViewDataBinding {

    public static final int layoutId;

    public final ElmerioTextView subtitleView;
    public final ElmerioTextView titleView;

    static {
        layoutId = 0;
    }

    public TwoTextBinding(Object bindingComponent, View root, ElmerioTextView titleView, ElmerioTextView subtitleView
    ) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
