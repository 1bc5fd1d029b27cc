// Stand-in for Google Mobile Ads AdLoader (native ads): a load hands a placeholder NativeAd to
// onNativeAdLoaded (or LoadAdError to AdListener.onAdFailedToLoad), posted on the main Looper;
// as in the real SDK, AdListener.onAdLoaded is not called for native ads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.StandIn;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest adRequest) {
        boolean fail = MobileAds.failLoadsForTests;
        StandIn.post(() -> {
            if (fail) {
                if (builder.adListener != null) builder.adListener.onAdFailedToLoad(StandIn.noFill());
            } else if (builder.nativeListener != null) {
                builder.nativeListener.onNativeAdLoaded(new NativeAd("Ad headline", "Ad body", "Open",
                        "Advertiser", null, null, null) {
                });
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * The options are ignored here, whereas the real builder applies them to the native ad
         * request.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
