/*
 * Launches the app's launcher activity under Robolectric and checks its title and views, the web
 * pages its cinema buttons open, where bottom navigation leads, the looping background clip and
 * the location permission request. Each test builds a fresh activity through start(). Robolectric
 * shadows record started intents, toasts, permission requests and video state so the tests can
 * read them back. The interstitial test writes the private field mInterstitialAd by reflection, so
 * renaming that field makes it fail with NoSuchFieldException.
 */
package com.velratia.miautocine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velratia.miautocine.ui.dashboard.DashboardViewModel;
import com.velratia.miautocine.ui.dashboard.MapsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the launcher's intent names, as Android does. */
    private MainActivity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's launcher entry. If none is declared it is null and
        // the next line throws, and the cast below fails if that entry stops naming MainActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so
        // work done at launch, such as the permission check, has already happened when a test
        // asserts.
        return (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
    }

    @Test
    public void startsWithItsScreen() throws Exception {
        MainActivity activity = start();
        assertEquals("Inicio", activity.getSupportActionBar().getTitle().toString());
        assertNotNull(activity.findViewById(R.id.nav_view));
        assertNotNull(activity.findViewById(R.id.adView));
        assertNotNull(activity.findViewById(R.id.videoView));
        assertNotNull(activity.findViewById(R.id.btn_getxo));
        // get creates the view model when the activity holds none, so this shows only that
        // DashboardViewModel can be built in the activity's scope.
        assertNotNull(new ViewModelProvider(activity).get(DashboardViewModel.class));
    }

    @Test
    public void cinemaButtonsOpenTheirOwnPages() throws Exception {
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.btn_madridrace).performClick();
        // Each getNextStartedActivity call takes the oldest recorded intent off the queue, so
        // clicks and reads must stay in the same order.
        Intent madrid = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, madrid.getAction());
        assertEquals("https://autocines.com/cine-madrid-centro/", madrid.getDataString());
        activity.findViewById(R.id.btn_getxo).performClick();
        assertEquals("http://autocinegetxo.com/", shadow.getNextStartedActivity().getDataString());

        // With an interstitial loaded, the Malaga button shows it once.
        final int[] shown = {0};
        java.lang.reflect.Field ad = MainActivity.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        // A subclass whose show only counts calls. The stubbed InterstitialAd.load always reports
        // failure, so no interstitial exists unless one is set here.
        ad.set(activity, new InterstitialAd() {
            @Override
            public void show(Activity a) { shown[0]++; }
        });
        activity.findViewById(R.id.btn_malaga).performClick();
        assertEquals(1, shown[0]);
        // The same click still opens the Malaga page after showing the ad.
        assertEquals("https://autocines.com/cine-malaga/", shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void bottomNavigationLeadsToEachDestination() throws Exception {
        MainActivity activity = start();
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        // Selecting an item runs the navigation listener as a tap would; the dashboard item starts
        // MapsActivity as a new activity.
        nav.setSelectedItemId(R.id.navigation_dashboard);
        assertEquals(MapsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        nav.setSelectedItemId(R.id.navigation_notifications);
        ActionBar bar = activity.getSupportActionBar();
        assertEquals("Avisos", bar.getTitle().toString());
        // Masking with DISPLAY_HOME_AS_UP gives 0 when the up arrow is off.
        assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void backgroundVideoLoopsTheRawClip() throws Exception {
        MainActivity activity = start();
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.videoView));
        Uri uri = Uri.parse(video.getVideoURIString());
        assertEquals(activity.getPackageName(), uri.getAuthority());
        // The URI ends in the numeric resource id, so parseInt throws if that segment is not a
        // number, and the id's type must be raw.
        assertEquals("raw", activity.getResources().getResourceTypeName(Integer.parseInt(uri.getLastPathSegment())));
        // read() gives -1 for an empty stream, so this checks that the raw clip holds at least one
        // byte.
        assertTrue(activity.getResources().openRawResource(R.raw.fondo).read() >= 0);
        MediaPlayer player = new MediaPlayer();
        // Nothing prepares media here, so the test calls the prepared listener itself with a fresh
        // player and then checks what the listener set on it.
        video.getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
        // START records that start() was called on the view.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void locationPermissionIsCheckedAtStart() throws Exception {
        // Without the permission granted, starting the activity asks for fine location with
        // request code 200.
        ShadowActivity.PermissionsRequest request = shadowOf(start()).getLastRequestedPermission();
        assertEquals(200, request.requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Clears toasts from the first launch so the latest toast below can only come from the
        // second.
        ShadowToast.reset();
        // A second activity, built after the grant, asks for nothing.
        assertEquals(null, shadowOf(start()).getLastRequestedPermission());
        assertEquals("OK Maps", ShadowToast.getTextOfLatestToast());
    }
}
