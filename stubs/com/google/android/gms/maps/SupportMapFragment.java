// Stand-in for Google Maps (play-services-maps), which no registry here serves: renders nothing, and
// hands its GoogleMap to every getMapAsync callback once its view exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private boolean ready;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ready = true;
        for (OnMapReadyCallback callback : waiting) {
            callback.onMapReady(map);
        }
        waiting.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (ready) {
            callback.onMapReady(map);
        } else {
            waiting.add(callback);
        }
    }
}
