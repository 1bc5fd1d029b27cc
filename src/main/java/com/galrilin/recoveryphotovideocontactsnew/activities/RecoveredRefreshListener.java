/*
 * Lets one object serve as the swipe-to-refresh callback and the native ad load callback for a
 * RecoveredActivity, forwarding each to a static handler on the activity.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.nativead.NativeAd;

// Forwards swipe refreshes and native ad loads to RecoveredActivity.
public final class RecoveredRefreshListener implements SwipeRefreshLayout.OnRefreshListener, NativeAd.OnNativeAdLoadedListener { public final RecoveredActivity activity; public RecoveredRefreshListener(RecoveredActivity activity) { this.activity = activity; }

    /**
     * Runs on each swipe-down refresh gesture and forwards only the activity, since the gesture
     * carries no data of its own.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        RecoveredActivity.refreshFiles(activity);
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        RecoveredActivity.onNativeAdLoaded(activity, nativeAd);
    }
}
