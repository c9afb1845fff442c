// Stand-in for Google Maps (play-services-maps), which no registry here serves.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    /** Moves the camera's centre to the given point and keeps its zoom. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng);
    }
}
