// Stand-in for Google Maps SDK (play-services-maps): a marker icon, named only.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final String name;

    BitmapDescriptor(String name) {
        this.name = name;
    }
}
