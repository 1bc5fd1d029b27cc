/*
 * Lets one object serve as both the native ad load callback and the toolbar menu click callback
 * for a RecentlyDeletedActivity, forwarding each to a static handler.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.nativead.NativeAd;

// Forwards native ad loads and menu clicks to RecentlyDeletedActivity.
public final class RecentlyDeletedMenuListener implements NativeAd.OnNativeAdLoadedListener, Toolbar.OnMenuItemClickListener { public final RecentlyDeletedActivity activity; public RecentlyDeletedMenuListener(RecentlyDeletedActivity activity) { this.activity = activity; }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        RecentlyDeletedActivity.onNativeAdLoaded(activity, nativeAd);
    }

    /**
     * The handler's boolean is passed back unchanged; the Toolbar treats true as the click being
     * handled.
     */
    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        return RecentlyDeletedActivity.onMenuItemSelected(activity, menuItem);
    }
}
