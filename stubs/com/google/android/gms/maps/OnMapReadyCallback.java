// Stand-in for Google Maps SDK (play-services-maps): the map needs Google Play services, which this host lacks.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
