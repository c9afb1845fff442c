// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: a banner view
// that layouts can hold; with no ad service, it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the request; no ad service is here to answer it. */
    public void loadAd(AdRequest request) {
    }
}
