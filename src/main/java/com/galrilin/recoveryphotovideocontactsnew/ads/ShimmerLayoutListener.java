/*
 * Global-layout callback that starts loading an adaptive banner into a given frame once the view
 * tree has laid out. It passes along the shimmer text view shown in that frame.
 */
package com.galrilin.recoveryphotovideocontactsnew.ads;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.romainpiel.shimmer.ShimmerTextView;

public final class ShimmerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NativeAdManager adapter;
    public final int action;
    public final FrameLayout layout;
    public final ShimmerTextView textView;

    public ShimmerLayoutListener(NativeAdManager nativeAdManager, FrameLayout frameLayout, ShimmerTextView shimmerTextView, int i) {
        this.action = i;
        this.adapter = nativeAdManager;
        this.layout = frameLayout;
        this.textView = shimmerTextView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Action 0 runs the first banner loader and any other value runs the second. This method
        // does not unregister the listener, so it runs again on each layout pass while it stays
        // registered.
        switch (this.action) {
            case 0:
                NativeAdManager.loadFirstAdaptiveBanner(this.adapter, this.layout, this.textView);
                return;
            default:
                NativeAdManager.loadSecondAdaptiveBanner(this.adapter, this.layout, this.textView);
                return;
        }
    }
}
