/*
 * Runs the main screen: it wires a bottom navigation bar to the navigation controller, loads a
 * banner ad, plays a looping background video and turns eight image buttons into links that open
 * web pages through ACTION_VIEW intents. onCreate inflates the layout, registers the buttons, sets
 * up navigation and ads, and checks the location permission once. onStart runs each time the
 * activity becomes visible: it restarts the background video and requests a new interstitial ad.
 * The loaded ad is kept in mInterstitialAd by the load callback, and onClick shows it, if one is
 * ready, around launching the browser.
 */
package com.velratia.miautocine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Written only by the adMob load callback. It is null until a load succeeds and is set back to
     * null when a load fails, so both show paths check for null first.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Request code passed to requestPermissions in verificarPermisos, so the permission result can
     * be matched to this request.
     */
    int REQUEST_CODE = 200;    // permisos

    /**
     * Registers this activity as the single click listener for all eight buttons, so onClick must
     * tell them apart by view id. It needs the layout already set, because findViewById returns
     * views from the inflated content, and a missing button would throw on setOnClickListener.
     */
    private void findViews() {
        ImageButton madrid = findViewById(R.id.btn_madridrace);
        ImageButton malaga = findViewById(R.id.btn_malaga);
        ImageButton alicante = findViewById(R.id.btn_alicante);
        ImageButton denia = findViewById(R.id.btn_denia);
        ImageButton valencia = findViewById(R.id.btn_valencia);
        ImageButton gijon = findViewById(R.id.btn_gijon);
        ImageButton elsur = findViewById(R.id.btn_elsur);
        ImageButton getxo = findViewById(R.id.btn_getxo);

        madrid.setOnClickListener(this);
        malaga.setOnClickListener(this);
        alicante.setOnClickListener(this);
        denia.setOnClickListener(this);
        valencia.setOnClickListener(this);
        gijon.setOnClickListener(this);
        elsur.setOnClickListener(this);
        getxo.setOnClickListener(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Called after setContentView so the buttons exist when they are looked up.
        findViews();

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications)
                .build();
        // Finds the controller of the nav host fragment declared in activity_main, so it only
        // works once the layout has been set above.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // The first call keeps the action bar title and up button in step with the current
        // destination; the second lets taps on the bottom bar change destination.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navView, navController);

        // Bloque para AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The initialization result is ignored; nothing waits for this callback before the
            // banner and interstitial loads are requested.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus){}
        });

        // Método location permisos
        verificarPermisos();


        // The banner is requested once for each creation of the activity, not on every onStart.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onStart() {
        super.onStart();
        //este método se llama cuando la actividad entra en tu vista
        //lo uso para llamar al método:
        videoShow();    //el que muestra el video de fondo
        // Runs on every start, so each return to the activity asks for a fresh interstitial, which
        // replaces the field when it arrives.
        adMob();        //para cargar anuncios intersticiales
    }

    @Override
    public void onClick(View view) {
        Intent i;
        // Dispatches on the id of the clicked view; an id matching no case does nothing.
        switch (view.getId()) {
            case R.id.btn_madridrace:
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://autocines.com/cine-madrid-centro/"));
                i.setData(Uri.parse("https://autocines.com/cine-madrid-centro/"));
                startActivity(i);
                // In this case the ad is shown after the browser intent is started, while the
                // other cases try to show it first.
                adMobShow();
                break;
            case R.id.btn_malaga:
                // The same null check as adMobShow, written out inline for this button.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://autocines.com/cine-malaga/"));
                i.setData(Uri.parse("https://autocines.com/cine-malaga/"));
                startActivity(i);
                break;
            case R.id.btn_alicante:
                adMobShow();
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://cinemacar.es/que-es-cinemacar/"));
                i.setData(Uri.parse("https://cinemacar.es/que-es-cinemacar/"));
                startActivity(i);
                break;
            case R.id.btn_denia:
                adMobShow();
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://autocinedrivein.com/"));
                i.setData(Uri.parse("https://autocinedrivein.com/"));
                startActivity(i);
                break;
            case R.id.btn_valencia:
                adMobShow();
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.autocinestar.com/"));
                i.setData(Uri.parse("https://www.autocinestar.com/"));
                startActivity(i);
                break;
            case R.id.btn_gijon:
                adMobShow();
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.autocinegijon.es/"));
                i.setData(Uri.parse("https://www.autocinegijon.es/"));
                startActivity(i);
                break;
            case R.id.btn_elsur:
                adMobShow();
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.autocine-elsur.com/"));
                i.setData(Uri.parse("https://www.autocine-elsur.com/"));
                startActivity(i);
                break;
            case R.id.btn_getxo:
                adMobShow();
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://autocinegetxo.com/"));
                i.setData(Uri.parse("http://autocinegetxo.com/"));
                startActivity(i);
                break;
        }
    }


    /**
     * Starts an asynchronous interstitial load using the ad unit id from the adMob_interstitial
     * string resource. The call returns at once, and exactly one of the two callbacks later sets
     * the field.
     */
    void adMob() {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.adMob_interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("ContentValues", loadAdError.getMessage());
                        // After a failed load there is nothing to show, so adMobShow only logs
                        // until a later onStart load succeeds.
                        mInterstitialAd = null;
                    }
                });

    }

    /**
     * Shows the current interstitial if one has loaded, otherwise only logs. It never starts a
     * load itself; loading happens only in adMob.
     */
    void adMobShow() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(MainActivity.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }


    /**
     * Runs from onStart, so the video view is given its source and started each time the activity
     * becomes visible.
     */
    void videoShow() {  // para video de fondo
        VideoView fondo = findViewById(R.id.videoView);
        //hacemos que el video se repita para que de la impresión de que sea constante
        fondo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {  //esto es Interaz
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping is set in the prepared callback because the MediaPlayer is only handed
                // over once the video has been prepared.
                mp.setLooping(true);
            }
        });
        //Pasa video al videoView
        fondo.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.fondo));
        //Le indicamos que se pondrá a reproducir
        fondo.start();
    }

    /**
     * If fine location is already granted, it only shows a short toast. Otherwise it opens the
     * system permission request, tagged with REQUEST_CODE.
     */
    private void verificarPermisos() {
        int permisoGps = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permisoGps == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "OK Maps", Toast.LENGTH_SHORT).show();
        } else {
            // si no tengo permisos, mostrar mensaje de permisos
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
        }
    }
}
