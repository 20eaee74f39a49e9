/*
 * Abstract data-binding holder that gives callers fixed references to two icon views and a text
 * view, all passed in once by a subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class BaseIconTextBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    public final ElmerioIcons leftIcon;
    public final ElmerioIcons rightIcon;
    public final ElmerioTextView titleView;

    public BaseIconTextBinding(Object _bindingComponent, View _root,
                               ElmerioIcons leftIcon, ElmerioIcons rightIcon, ElmerioTextView titleView
    ) {
        // The trailing zero is the count of observable fields this binding tracks, so none are
        // watched here.
        super(_bindingComponent, _root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleView = titleView;
    }
}
