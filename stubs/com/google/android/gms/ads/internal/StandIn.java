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

import java.util.function.Supplier;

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

    /**
     * Show of a full-screen ad: showed, impression, reward (if any), dismissed; a second show fails. The callback is
     * read at each event, as the real SDK does, so one set after show() (or from the reward listener) is heard.
     */
    public static void show(Supplier<FullScreenContentCallback> cb, boolean alreadyShown, Runnable reward) {
        post(() -> {
            if (alreadyShown) {
                if (cb.get() != null) cb.get().onAdFailedToShowFullScreenContent(
                        new AdError(1, "The ad has already been shown.", AdError.UNDEFINED_DOMAIN_GMA));
                return;
            }
            if (cb.get() != null) {
                cb.get().onAdShowedFullScreenContent();
                cb.get().onAdImpression();
            }
            if (reward != null) reward.run();
            if (cb.get() != null) cb.get().onAdDismissedFullScreenContent();
        });
    }
}
