// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no ad service,
// so every load fails and no interstitial ever exists.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        // Called within load here; the SDK calls back later, asynchronously.
        callback.onAdFailedToLoad(new LoadAdError("No ad service is here to serve " + adUnitId));
    }

    public abstract void show(Activity activity);
}
