// Stand-in helper (not a Google Mobile Ads class): posts the stand-in ads' callbacks on the main
// Looper in the order the real SDK gives them.
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public final class StandIn {
    private StandIn() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", AdError.UNDEFINED_DOMAIN_GMA);
    }

    /** Delivers a loaded ad, or the "No fill" error while MobileAds.failLoadsForTests is set. */
    public static <T> void load(AdLoadCallback<T> callback, T ad) {
        boolean fail = MobileAds.failLoadsForTests;
        post(() -> {
            if (fail) callback.onAdFailedToLoad(noFill());
            else callback.onAdLoaded(ad);
        });
    }

    /** Show of a full-screen ad: showed, impression, reward (if any), dismissed; a second show fails. */
    public static void show(FullScreenContentCallback cb, boolean alreadyShown, Runnable reward) {
        post(() -> {
            if (alreadyShown) {
                if (cb != null) cb.onAdFailedToShowFullScreenContent(
                        new AdError(1, "The ad has already been shown.", AdError.UNDEFINED_DOMAIN_GMA));
                return;
            }
            if (cb != null) {
                cb.onAdShowedFullScreenContent();
                cb.onAdImpression();
            }
            if (reward != null) reward.run();
            if (cb != null) cb.onAdDismissedFullScreenContent();
        });
    }
}
