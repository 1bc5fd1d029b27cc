/*
 * Serves as both a native ad load callback and a Dexter permission error callback for
 * AppMainActivity; ad loads go to one handler, while permission errors are split by the type given
 * at construction.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import com.google.android.gms.ads.nativead.NativeAd;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

// Forwards native ad loads and permission errors to AppMainActivity.
public final class AppMainErrorListener implements PermissionRequestErrorListener, NativeAd.OnNativeAdLoadedListener { public final AppMainActivity activity; public final int type; public AppMainErrorListener(AppMainActivity activity, int type) { this.type = type; this.activity = activity; }

    /**
     * The type plays no part here, so every instance, whatever its type, passes the loaded ad to
     * the same handler.
     */
    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AppMainActivity.onNativeAdLoaded(activity, nativeAd);
    }

    @Override // com.karumi.dexter.listener.PermissionRequestErrorListener
    public void onError(DexterError dexterError) {
        // Type 0 reaches onPermissionError; any other value reaches onPermissionRequestError.
        switch (this.type) {
            case 0: AppMainActivity.onPermissionError(activity, dexterError); break;
            default: AppMainActivity.onPermissionRequestError(activity, dexterError); break;
        }
    }
}
