/*
 * Binding for the view_quick_order layout, with a clickable text, a title, a subtitle and the
 * ConstraintLayout that holds them. The container field is not a separate view but a second name
 * for quickOrderContainer. Instances come from the static inflate and bind factories, which pass
 * the layout id and the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;

public abstract class QuickCheckoutBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextView tvActionBtn;
    @NonNull
    public final ConstraintLayout quickOrderContainer;
    @NonNull
    public final ElmerioTextView tvSubtitle;
    @NonNull
    public final ElmerioTextView tvTitle;

    @NonNull
    public final ConstraintLayout container;

    protected QuickCheckoutBinding(Object _bindingComponent, View _root,
            ElmerioTextView tvActionBtn,
            ConstraintLayout quickOrderContainer,
            ElmerioTextView tvSubtitle,
            ElmerioTextView tvTitle) {
        // No observable fields are tracked, hence the 0.
        super(_bindingComponent, _root, 0);
        this.tvActionBtn = tvActionBtn;
        this.quickOrderContainer = quickOrderContainer;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        // container is an alias of quickOrderContainer, so a visibility or listener set through
        // either name affects the same ConstraintLayout.
        this.container = quickOrderContainer;
    }

    @NonNull
    public static QuickCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to ViewDataBinding with view_quick_order; attachToRoot true adds the result to
        // root.
        return ViewDataBinding.<QuickCheckoutBinding>inflateInternal(inflater, R.layout.view_quick_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuickCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<QuickCheckoutBinding>inflateInternal(inflater, R.layout.view_quick_order, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuickCheckoutBinding bind(@NonNull View view) {
        // Resolves the binding for a view that is already inflated from view_quick_order.
        return (QuickCheckoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_quick_order);
    }
}
