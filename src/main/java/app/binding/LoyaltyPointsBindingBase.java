/*
 * Abstract data binding base for the view_change_loyalty_point layout. It holds the label, the
 * icon, the points text and the container as public final views. It has no bindable variables. The
 * static inflate and bind helpers go through data binding with the default component, so the
 * binding they return is this layout's concrete subclass, cast to this type.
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
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class LoyaltyPointsBindingBase extends ViewDataBinding {
    @NonNull
    public final ElmerioTextView loyaltyLabel;
    @NonNull
    public final ElmerioIcons tvLoyaltyIcon;
    @NonNull
    public final ElmerioTextView loyaltyPoints;
    @NonNull
    public final ConstraintLayout container;

    protected LoyaltyPointsBindingBase(Object _bindingComponent, View _root,
            ElmerioTextView loyaltyLabel,
            ElmerioIcons tvLoyaltyIcon,
            ElmerioTextView loyaltyPoints,
            ConstraintLayout container) {
        // The last argument is 0 because the layout observes no local fields.
        super(_bindingComponent, _root, 0);
        this.loyaltyLabel = loyaltyLabel;
        this.tvLoyaltyIcon = tvLoyaltyIcon;
        this.loyaltyPoints = loyaltyPoints;
        this.container = container;
    }

    @NonNull
    public static LoyaltyPointsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<LoyaltyPointsBindingBase>inflateInternal(inflater, R.layout.view_change_loyalty_point, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoyaltyPointsBindingBase inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters are not resolved against one and the
        // view stays detached.
        return ViewDataBinding.<LoyaltyPointsBindingBase>inflateInternal(inflater, R.layout.view_change_loyalty_point, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoyaltyPointsBindingBase bind(@NonNull View view) {
        // The view must be the root of an already inflated view_change_loyalty_point. The returned
        // binding is cast to this base type.
        return (LoyaltyPointsBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_change_loyalty_point);
    }
}
