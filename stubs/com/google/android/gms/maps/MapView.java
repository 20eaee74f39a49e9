// Stand-in for Google Maps SDK (play-services-maps): an empty view whose map is ready once created.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The lifecycle calls only toggle the activated state, where the real ones drive the map's loading
 * and drawing.
 */
public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        setActivated(true);
    }

    public void onResume() {
        setActivated(true);
    }

    public void onPause() {
        setActivated(false);
    }

    public void onDestroy() {
        setActivated(false);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
