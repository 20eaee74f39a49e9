/*
 * Holds the single action view of an action layout and reserves no observable-field slots;
 * ActionViewBinding supplies the view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextWithIconView;

public abstract class ActionViewBindingBase extends ViewDataBinding {

    public final ElmerioTextWithIconView actionView;

    public ActionViewBindingBase(Object _bindingComponent, View _root, ElmerioTextWithIconView actionView) {
        super(_bindingComponent, _root, 0);
        this.actionView = actionView;
    }

}
