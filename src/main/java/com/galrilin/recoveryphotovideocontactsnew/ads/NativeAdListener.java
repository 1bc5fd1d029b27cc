package com.galrilin.recoveryphotovideocontactsnew.ads;

import android.widget.FrameLayout;

import com.google.android.datatransport.runtime.s_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.j_2;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Serves two roles: a native-ad load callback for NativeAdManager, or a w2.b_2 task for a j_2
 * uploader; the fields are untyped so both fit.
 */
public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener, w2.b_2 {
    public final Object adapter;
    public final int action;
    public final Object layout;
    public final int position;

    public NativeAdListener(NativeAdManager nativeAdManager, int i, FrameLayout frameLayout, int i2) {
        this.action = i2;
        this.adapter = nativeAdManager;
        this.position = i;
        this.layout = frameLayout;
    }

    /**
     * Valid only for an instance built with the uploader constructor; otherwise the casts fail.
     */
    @Override // w2.b_2
    public final Object Z() {
        return j_2.f((j_2) this.adapter, (s_2) this.layout, this.position);
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Action 0 shows the second ad slot; any other value, including 2, shows the first.
        switch (this.action) {
            case 0:
                NativeAdManager.showSecondNativeAd((NativeAdManager) this.adapter, this.position, (FrameLayout) this.layout, nativeAd);
                return;
            default:
                NativeAdManager.showFirstNativeAd((NativeAdManager) this.adapter, this.position, (FrameLayout) this.layout, nativeAd);
                return;
        }
    }

    /**
     * Sets action to 2, which only Z uses; these instances must not receive ad-load callbacks.
     */
    public NativeAdListener(j_2 uploader, s_2 transportContext, int i) {
        this.action = 2;
        this.adapter = uploader;
        this.layout = transportContext;
        this.position = i;
    }
}
