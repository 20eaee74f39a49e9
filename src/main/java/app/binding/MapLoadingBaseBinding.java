/*
 * Wraps a map screen with a MapView, a ConstraintLoadingView and a text view for the location
 * permission message, and offers inflate and bind helpers for the fragment_add_new_address layout.
 * It has no variables and passes zero observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

public abstract class MapLoadingBaseBinding extends ViewDataBinding {

    public final ConstraintLoadingView mapLoadingView;
    public final MapView mapView;
    public final ElmerioTextView tvLocationPermission;

    /**
     * tvLocationPermission is the first view parameter although it is assigned last; each
     * parameter has a different type, so a wrong order fails to compile.
     */
    public MapLoadingBaseBinding(Object _bindingComponent, View _root,  ElmerioTextView tvLocationPermission,  ConstraintLoadingView mapLoadingView,  MapView mapView) {
        super(_bindingComponent, _root, 0);
        this.mapLoadingView = mapLoadingView;
        this.mapView = mapView;
        this.tvLocationPermission = tvLocationPermission;
    }

    @NonNull
    public static MapLoadingBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MapLoadingBaseBinding>inflateInternal(inflater, R.layout.fragment_add_new_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapLoadingBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<MapLoadingBaseBinding>inflateInternal(inflater, R.layout.fragment_add_new_address, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from that layout, without inflating it
     * again.
     */
    @NonNull
    public static MapLoadingBaseBinding bind(@NonNull View view) {
        return (MapLoadingBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_new_address);
    }
}
