// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no ad service.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** There is nothing to set up, so the listener hears at once that it is done. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The SDK reports completion later, not inside this call.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
