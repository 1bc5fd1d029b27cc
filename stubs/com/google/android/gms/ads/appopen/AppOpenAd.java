// Stand-in for Google Mobile Ads AppOpenAd: load gives a placeholder ad (see MobileAds.failLoadsForTests);
// show() posts showed, impression and dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.internal.StandIn;

public abstract class AppOpenAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback loadCallback) {
        StandIn.load(loadCallback, new AppOpenAd() {
        });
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

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
