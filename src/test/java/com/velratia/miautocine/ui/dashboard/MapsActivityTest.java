/*
 * Builds MapsActivity, captures its map through getMapAsync and checks the markers' titles, their
 * order and starting tags, the camera target, and the marker click listener's tap count. The map
 * can be read straight after that call because setup() has already created the stubbed
 * SupportMapFragment's view, so the stub runs the callback at once. The test drives each count
 * through the marker's tag.
 */
package com.velratia.miautocine.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.velratia.miautocine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {

    @Test
    public void mapHoldsTitledMarkersAndCountsTaps() {
        MapsActivity activity = Robolectric.buildActivity(MapsActivity.class).setup().get();
        // A one-element array lets the anonymous callback hand the map out.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        map[0] = googleMap;
                    }
                });
        List<String> titles = new ArrayList<>();
        // The stub keeps markers in the order they were added, so the expected list also fixes
        // that order.
        for (Marker marker : map[0].getMarkers()) {
            titles.add(marker.getTitle());
            // The expected 0 is boxed to Integer, so the tag must be an Integer 0, not a Long.
            assertEquals(0, marker.getTag());
        }
        assertEquals("[Madrid RACE, Malaga, Alicante CinemaCar, Denia Drive-in, Valencia STAR, Gijón, El Sur, Getxo]",
                titles.toString());
        LatLng target = map[0].getCamera().getTarget();
        // A delta of 0 demands exactly the coordinates that were passed to moveCamera.
        assertEquals(40.1300366, target.latitude, 0);
        assertEquals(-8.2050543, target.longitude, 0);

        GoogleMap.OnMarkerClickListener listener = map[0].getOnMarkerClickListener();
        Marker malaga = map[0].getMarkers().get(1);
        // A false return leaves the map's default marker behaviour in place. Counting starts from
        // the tag's 0, so the toasts read 1 and then 2.
        assertFalse(listener.onMarkerClick(malaga));
        assertEquals("Malaga has been clicked 1 times.", ShadowToast.getTextOfLatestToast());
        listener.onMarkerClick(malaga);
        assertEquals("Malaga has been clicked 2 times.", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        malaga.setTag(null);
        // With no tag, the listener still returns false but shows no toast.
        assertFalse(listener.onMarkerClick(malaga));
        assertNull(ShadowToast.getLatestToast());
    }
}
