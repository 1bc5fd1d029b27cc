/*
 * Implements three callback interfaces in one class so a single instance can be registered as the
 * reward, native ad and permission error listener for a MediaTypeActivity. Each callback forwards
 * straight to a static handler with the captured activity; there is no type switch, so every
 * instance behaves the same.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

// Forwards ad and permission callbacks to MediaTypeActivity.
public final class MediaTypeAdListener implements PermissionRequestErrorListener, NativeAd.OnNativeAdLoadedListener, OnUserEarnedRewardListener { public final MediaTypeActivity activity; public MediaTypeAdListener(MediaTypeActivity activity) { this.activity = activity; }

    /**
     * Reward handling goes through the nested RewardedAdHandler rather than a handler declared on
     * the activity itself.
     */
    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem reward) {
        MediaTypeActivity.RewardedAdHandler.onUserEarnedReward(activity, reward);
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        MediaTypeActivity.onNativeAdLoaded(activity, nativeAd);
    }

    @Override // com.karumi.dexter.listener.PermissionRequestErrorListener
    public void onError(DexterError dexterError) {
        MediaTypeActivity.onPermissionError(activity, dexterError);
    }
}
