/*
 * Holds typed references to the views of an order cell: two constraint layouts, an icon text view
 * and four text views, with no variables. inflate and bind create it for R.layout.cell_order, and
 * the constructor only copies the references it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

public abstract class ItemWithIconBinding extends ViewDataBinding {

    public static final int layoutId;

    public final ConstraintLayout firstLayout;
    public final ElmerioTextWithIconView iconTextView;
    public final ElmerioTextView labelView;
    public final ElmerioTextView noteView;
    public final ConstraintLayout secondLayout;
    public final ElmerioTextView actionView;
    public final ElmerioTextView valueView;

    static {
        layoutId = 0;
    }

    /**
     * The parameter order differs from the field declaration order, so callers must pass the four
     * text views positionally as label, value, note, action.
     */
    public ItemWithIconBinding(Object bindingComponent, View root, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ElmerioTextWithIconView iconTextView, ElmerioTextView labelView,
        ElmerioTextView valueView, ElmerioTextView noteView, ElmerioTextView actionView
    ) {
        // Zero local observable slots, so nothing in this binding is tracked for changes.
        super(bindingComponent, root, 0);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.iconTextView = iconTextView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.noteView = noteView;
        this.actionView = actionView;
    }

    @NonNull
    public static ItemWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemWithIconBinding>inflateInternal(inflater, R.layout.cell_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWithIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout params declared on the root in XML are not applied to the
        // returned view.
        return ViewDataBinding.<ItemWithIconBinding>inflateInternal(inflater, R.layout.cell_order, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWithIconBinding bind(@NonNull View view) {
        // Binds an already inflated cell_order view instead of inflating a new one.
        return (ItemWithIconBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_order);
    }
}
