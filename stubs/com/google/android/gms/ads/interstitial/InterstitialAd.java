// Stand-in for Google Mobile Ads InterstitialAd: load gives a placeholder ad (see MobileAds.failLoadsForTests);
// show() posts showed, impression and dismissed to the FullScreenContentCallback.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.internal.StandIn;

public abstract class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        StandIn.load(loadCallback, new InterstitialAd(adUnitId) {
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Nothing is displayed and the activity is ignored, whereas the real ad shows full-screen
     * content.
     */
    public void show(Activity activity) {
        StandIn.show(this::getFullScreenContentCallback, shown, null);
        shown = true;
    }
}
