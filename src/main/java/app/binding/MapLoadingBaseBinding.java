package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class MapLoadingBaseBinding extends ViewDataBinding {

    public final ConstraintLoadingView mapLoadingView;
    public final MapView mapView;
    public final ElmerioTextView tvLocationPermission;

    /**
     * tvLocationPermission comes first here, unlike the field order. Subclasses must pass the
     * permission text before the loading view and the map.
     */
    public MapLoadingBaseBinding(Object _bindingComponent, View _root,  ElmerioTextView tvLocationPermission,  ConstraintLoadingView mapLoadingView,  MapView mapView) {
        super(_bindingComponent, _root, 0);
        this.mapLoadingView = mapLoadingView;
        this.mapView = mapView;
        this.tvLocationPermission = tvLocationPermission;
    }
}
