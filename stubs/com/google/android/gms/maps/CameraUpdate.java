// Stand-in for Google Maps (play-services-maps), which no registry here serves.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }

    /**
     * The SDK's CameraUpdate has no such getter.
     */
    public LatLng getTarget() {
        return target;
    }
}
