/*
 * Shows a map screen with eight fixed markers and a banner ad. onCreate inflates the layout, asks
 * the map fragment for its map asynchronously and loads the banner. When the map is ready,
 * onMapReady adds each marker with an Integer tag of 0, registers this activity as the marker
 * click listener and moves the camera. Each marker click raises that marker's tag by one and shows
 * the new count in a toast, while still letting the map's default click behaviour run.
 */
package com.velratia.miautocine.ui.dashboard;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velratia.miautocine.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapsActivity extends AppCompatActivity implements GoogleMap.OnMarkerClickListener, OnMapReadyCallback {

    /**
     * Assigned only in onMapReady, so they stay null until the map has been delivered.
     */
    private Marker markerMadrid, markerMalaga, markerAlicante, markerDenia, markerValencia, markerGijon, markerElsur, markerGetxo;
    /**
     * Fixed latitude and longitude pairs, one for each marker placed in onMapReady.
     */
    private final LatLng MADRID = new LatLng(40.486439, -3.677693);
    private final LatLng MALAGA = new LatLng(36.691117, -4.486681);
    private final LatLng ALICANTE = new LatLng(38.376476, -0.507735);
    private final LatLng DENIA = new LatLng(38.870051, -0.020367);
    private final LatLng VALENCIA = new LatLng(39.409124, -0.335263);
    private final LatLng GIJON = new LatLng(43.536681, -5.601434);
    private final LatLng ELSUR = new LatLng(38.408044, -0.483270);
    private final LatLng GETXO = new LatLng(43.362145, -3.005687);
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_dashboard);

        // Assumes the layout contains a SupportMapFragment with id map; if findFragmentById
        // returns null, the next line throws.
        SupportMapFragment mapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.map);
        // The map is not available yet; it arrives later through onMapReady on this activity.
        mapFragment.getMapAsync(this);
        mapFragment.setHasOptionsMenu(true);

        // Bloque para AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus){}
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }



    @Override
    public void onMapReady(GoogleMap googleMap) {

        markerMadrid = googleMap.addMarker(new MarkerOptions().position(MADRID).title("Madrid RACE"));
        // Tag 0 starts the click counter that onMarkerClick reads; markers without an Integer tag
        // would not be counted.
        markerMadrid.setTag(0);

        markerMalaga = googleMap.addMarker(new MarkerOptions().position(MALAGA).title("Malaga"));
        markerMalaga.setTag(0);

        markerAlicante = googleMap.addMarker(new MarkerOptions().position(ALICANTE).title("Alicante CinemaCar"));
        markerAlicante.setTag(0);

        markerDenia = googleMap.addMarker(new MarkerOptions().position(DENIA).title("Denia Drive-in"));
        markerDenia.setTag(0);

        markerValencia = googleMap.addMarker(new MarkerOptions().position(VALENCIA).title("Valencia STAR"));
        markerValencia.setTag(0);

        markerGijon = googleMap.addMarker(new MarkerOptions().position(GIJON).title("Gijón"));
        markerGijon.setTag(0);

        markerElsur = googleMap.addMarker(new MarkerOptions().position(ELSUR).title("El Sur"));
        markerElsur.setTag(0);

        markerGetxo = googleMap.addMarker(new MarkerOptions().position(GETXO).title("Getxo"));
        markerGetxo.setTag(0);

        // Registered after all eight markers exist, so every click on them reaches onMarkerClick.
        googleMap.setOnMarkerClickListener(this);

        // Move the camera over the Iberian Peninsula
        CameraUpdate cameraUpdate=CameraUpdateFactory.newLatLng(new LatLng(40.1300366, -8.2050543));
        googleMap.moveCamera(cameraUpdate);
    }

    /**
     * Counts clicks per marker in its tag. For example, the first click turns tag 0 into 1 and
     * shows the title followed by "has been clicked 1 times."; the second click makes it 2. A
     * marker whose tag is null gets no toast.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Retrieve the data from the marker.
        Integer clickCount = (Integer) marker.getTag();

        // Check if a click count was set, then display the click count.
        if (clickCount != null) {
            // The Integer is unboxed, incremented and boxed again, so setTag is needed to store
            // the new count on the marker.
            clickCount = clickCount + 1;
            marker.setTag(clickCount);
            Toast.makeText(this,
                    marker.getTitle() +
                            " has been clicked " + clickCount + " times.",
                    Toast.LENGTH_SHORT).show();
        }

        // Return false to indicate that we have not consumed the event and that we wish
        // for the default behavior to occur (which is for the camera to move such that the
        // marker is centered and for the marker's info window to open, if it has one).
        return false;
    }


}
