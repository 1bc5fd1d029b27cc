package com.galrilin.recoveryphotovideocontactsnew.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native-ad load callback for NativeAdManager: puts the ad into the first or the second slot.
 */
public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdManager adapter;
    public final int action;
    public final FrameLayout layout;
    public final int position;

    public NativeAdListener(NativeAdManager nativeAdManager, int i, FrameLayout frameLayout, int i2) {
        this.action = i2;
        this.adapter = nativeAdManager;
        this.position = i;
        this.layout = frameLayout;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Action 0 shows the second ad slot; any other value shows the first.
        switch (this.action) {
            case 0:
                NativeAdManager.onSecondNativeAdLoaded(this.adapter, this.position, this.layout, nativeAd);
                return;
            default:
                NativeAdManager.onFirstNativeAdLoaded(this.adapter, this.position, this.layout, nativeAd);
                return;
        }
    }
}
