package com.galrilin.recoveryphotovideocontactsnew.ads

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.z_2
import com.romainpiel.shimmer.ShimmerTextView

/**
 * A manager class for handling ad loading and display.
 *
 * This class encapsulates the logic for loading and displaying ads from both AdMob and Facebook.
 */
class NativeAdManager{
    class AdMobEmptyCallback: z_2.a_2()
    /***
     * AdMob listeners
     * ****/
    class BannerAdLoadListener(private val view: ShimmerTextView, private val nativeAdManager: NativeAdManager, private val layout: FrameLayout) :
        com.google.android.gms.ads.AdListener() {
        /**
         * When the first banner fails, its reference is cleared and a second adaptive banner is
         * tried in the same layout. The shimmer stays up until that second attempt reports.
         */
        override fun onAdFailedToLoad(adError: LoadAdError) {
            nativeAdManager.firstAdaptiveBannerView = null
            nativeAdManager.addSecondAdaptiveBanner(layout,view)

        }
        override fun s(){
            view.visibility = View.GONE
        }
        override fun W() {
        }
        override fun onAdClicked() {}

        override fun e() {}
    }

    /**
     * This listener ends the fallback chain. A failure here hides the shimmer and the second
     * banner, drops the reference, and tries nothing further.
     */
    class BannerAdFailureListener(private val view: ShimmerTextView,
        private val nativeAdManager: NativeAdManager) :
        com.google.android.gms.ads.AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            view.visibility = View.GONE
            nativeAdManager.secondAdaptiveBannerView?.visibility = View.GONE
            nativeAdManager.secondAdaptiveBannerView = null
        }
        override fun s() {
            view.visibility = View.GONE
        }
        override fun W() {
        }
        override fun onAdClicked() {}

        override fun e() {}
    }
    /**
     * Hides the shimmer on failure and in s(). No fallback banner is tried.
     */
    class AdMobErrorListener(private val view: ShimmerTextView) : com.google.android.gms.ads.AdListener() {
        @SuppressLint("LogNotTimber")
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
              String.format(
                "domain: %s, code: %d, message: %s",
                loadAdError.c(),
                loadAdError.b(),
                loadAdError.d()
            )
            // Hide the shimmer effect after failure
            view.visibility = View.GONE
        }

        override fun s() {
            super.s()
            // Hide the shimmer effect
            view.visibility = View.GONE
        }

    }


    /***
     * Facebook Native Ads
     * ****/
    class FacebookNativeAdListener(      private val view: ShimmerTextView,
                                         private val nativeAdManager: NativeAdManager,
                                         private val layout: NativeAdLayout ) : NativeAdListener {
        override fun onAdLoaded(ad: Ad) {
            view.visibility = View.GONE
            // Registers only the ad the manager currently holds, so a callback from a replaced ad
            // instance is ignored. The shimmer is hidden either way.
            if (nativeAdManager.facebookNativeAd != null && nativeAdManager.facebookNativeAd === ad) {
                nativeAdManager.registerFacebookNativeAd(nativeAdManager.facebookNativeAd!!,layout)
            } // Ad loaded

        }

        /**
         * Hides the shimmer on error so the placeholder does not keep animating over an empty
         * slot.
         */
        override fun onError(ad: Ad, adError: AdError) {
            view.visibility = View.GONE
        }

        override fun onAdClicked(ad: Ad) {}
        override fun onLoggingImpression(ad: Ad) {}
        override fun onMediaDownloaded(ad: Ad) {}
    }
    class FacebookBannerListener(private val view: ShimmerTextView) : AdListener {
        override fun onAdClicked(ad: Ad?) {

        }
        override fun onLoggingImpression(ad: Ad?) {

        }

        override fun onAdLoaded(ad: Ad?) {
            view.visibility = View.GONE
        }

        override fun onError(ad: Ad?, adError: AdError?) {
            view.visibility = View.GONE
        }

    }
    class FacebookNativeBannerAdListener(     private val view: ShimmerTextView,
                                              private val nativeAdManager: NativeAdManager,
                                              private val layout: NativeAdLayout,
                                              private val context: Context)    : NativeAdListener {
        override fun onAdLoaded(ad: Ad) {
            // Same identity check, but here the shimmer is hidden and the layout shown only on a
            // match. A callback from a stale ad leaves the placeholder as it was.
            if (nativeAdManager.facebookNativeBannerAd != null && nativeAdManager.facebookNativeBannerAd === ad) {
                nativeAdManager.registerFacebookNativeBannerAd(nativeAdManager.facebookNativeBannerAd!!,layout,context) // Ad loaded
                layout.visibility = FrameLayout.VISIBLE
                view.visibility = View.GONE
            }
        }

        /**
         * Hides the shimmer on error. The layout is never made visible on this path.
         */
        override fun onError(ad: Ad, adError: AdError) {
            view.visibility = View.GONE
        }

        override fun onAdClicked(ad: Ad) {}
        override fun onLoggingImpression(ad: Ad) {}
        override fun onMediaDownloaded(ad: Ad) {}
    }
}
