// Stand-in for Google Maps (play-services-maps), which no registry here serves: renders nothing and
// keeps the markers, marker click listener and camera update it is given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private OnMarkerClickListener onMarkerClickListener;
    private CameraUpdate camera;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), options.getTitle());
        markers.add(marker);
        return marker;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    /**
     * Getters for markers, listener and camera have no counterpart in the SDK's GoogleMap.
     */
    public List<Marker> getMarkers() {
        return markers;
    }

    public OnMarkerClickListener getOnMarkerClickListener() {
        return onMarkerClickListener;
    }

    public CameraUpdate getCamera() {
        return camera;
    }
}
