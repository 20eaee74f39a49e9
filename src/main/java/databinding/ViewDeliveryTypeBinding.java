/*
 * Binds the view_delivery_type layout, which shows an icon, a name and a check icon, and exposes
 * the three views as final fields assigned once in the constructor. There are no bindable
 * variables or observable fields, so content is set by calling methods on these views directly.
 * Instances come from the static inflate and bind factories.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ViewDeliveryTypeBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioIcons tvDeliveryIcon;
    @NonNull
    public final ElmerioTextView tvDeliveryName;
    @NonNull
    public final ElmerioIcons icCheck;

    protected ViewDeliveryTypeBinding(Object _bindingComponent, View _root,
            ElmerioIcons tvDeliveryIcon,
            ElmerioTextView tvDeliveryName,
            ElmerioIcons icCheck) {
        super(_bindingComponent, _root, 0);
        this.tvDeliveryIcon = tvDeliveryIcon;
        this.tvDeliveryName = tvDeliveryName;
        this.icCheck = icCheck;
    }

    @NonNull
    public static ViewDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewDeliveryTypeBinding>inflateInternal(inflater, R.layout.view_delivery_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is unattached, and the layout
        // parameters of the XML root are not resolved against any parent.
        return ViewDataBinding.<ViewDeliveryTypeBinding>inflateInternal(inflater, R.layout.view_delivery_type, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDeliveryTypeBinding bind(@NonNull View view) {
        return (ViewDeliveryTypeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_delivery_type);
    }
}
