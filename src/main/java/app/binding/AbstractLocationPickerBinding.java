/*
 * Typed view holder for the activity_map layout. It keeps final references to the autocomplete
 * container, the map view and the confirm button. Its static factories inflate or bind that layout
 * through the data-binding runtime with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.gms.maps.MapView;

public abstract class AbstractLocationPickerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout autocompleteContainer;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final ElmerioTextView btnConfirmLocation;

    protected AbstractLocationPickerBinding(Object _bindingComponent, View _root,
            FrameLayout autocompleteContainer,
            MapView mapView,
            ElmerioTextView btnConfirmLocation) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields, so no
        // field listeners are registered for this layout.
        super(_bindingComponent, _root, 0);
        this.autocompleteContainer = autocompleteContainer;
        this.mapView = mapView;
        this.btnConfirmLocation = btnConfirmLocation;
    }

    @NonNull
    public static AbstractLocationPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding that the data-binding runtime creates for
        // activity_map, typed as this class. With attachToRoot false, the root only supplies
        // layout params and the new view is not added to it.
        return ViewDataBinding.<AbstractLocationPickerBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<AbstractLocationPickerBinding>inflateInternal(inflater, R.layout.activity_map, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractLocationPickerBinding bind(@NonNull View view) {
        return (AbstractLocationPickerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_map);
    }
}
